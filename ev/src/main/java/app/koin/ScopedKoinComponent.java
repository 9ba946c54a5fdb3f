package app.koin;

import org.koin.core.scope.Scope;

/**
 * Adds getScope to KoinComponent; implementers supply the org.koin.core.scope.Scope instance.
 */
public interface ScopedKoinComponent extends KoinComponent {
    Scope getScope();
}
