package app.consent;

/**
 * The consent repository app.di.AppDependencies registers as a singleton. No screen resolves it
 * or calls a member of it, so it declares none.
 */
public final class ConsentRepository {
}
