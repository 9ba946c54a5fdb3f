package app.services;

/**
 * The push registrar app.di.AppDependencies registers as a singleton (built by
 * app.di.StorageInitializerFactory). No screen resolves it or calls a member of it.
 */
public interface PushRegistrar {
}
