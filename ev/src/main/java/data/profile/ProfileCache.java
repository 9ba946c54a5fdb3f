package data.profile;

/**
 * The profile cache app.di.AppDependencies registers as a factory (built by
 * app.di.LocalUseCaseFactory). No screen resolves it or calls a member of it.
 */
public interface ProfileCache {
}
