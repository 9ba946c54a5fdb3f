package app.charger.config;

/**
 * The charger configuration app.di.AppDependencies registers as a factory (built by
 * app.di.ConfigProviderFactory as an app.config.AppConfig). No screen resolves it.
 */
public interface ChargerConfig {
}
