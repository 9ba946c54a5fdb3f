package app.koin;

import org.koin.core.scope.Scope;

/**
 * Adds getScope to KoinComponent; implementers supply the Bc.c_2 instance.
 */
public interface ScopedKoinComponent extends KoinComponent {
    Scope getScope();
}
