package app.secret;

import org.koin.core.qualifier.Qualifier;

/**
 * A Koin qualifier by its text value; HashedSecret names a type, PlainSecret holds a plain string.
 */
public interface SecretValue extends Qualifier {
}
