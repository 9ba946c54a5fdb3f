package app.config;

import android.os.Bundle;

import app.charger.config.ChargerConfig;

/** The app's ChargerConfig: a mode and the values that go with it (app.di.ConfigProviderFactory). */
public final class AppConfig implements ChargerConfig {
    public ConfigMode mode;
    public Bundle provider;
}
