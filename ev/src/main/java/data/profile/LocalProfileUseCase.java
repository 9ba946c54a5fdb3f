package data.profile;

import app.charger.repository.AppPreferences;

/** The app's ProfileCache, over the stored preferences. */
public final class LocalProfileUseCase implements ProfileCache {
    public final AppPreferences prefs;

    public LocalProfileUseCase(AppPreferences prefs) {
        this.prefs = prefs;
    }
}
