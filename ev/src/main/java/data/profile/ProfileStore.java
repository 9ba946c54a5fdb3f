package data.profile;

/**
 * The profile store app.di.AppDependencies registers as a factory (built by
 * app.di.DataSourceFactory). No screen resolves it or calls a member of it.
 */
public interface ProfileStore {
}
