package app.koin;

/**
 * Adds getScope to KoinComponent; implementers supply the Bc.c_2 instance.
 */
public interface ScopedKoinComponent extends KoinComponent {
    Bc.c_2 getScope();
}
