package app.charger.usecase;

import app.charger.repository.AppPreferences;

/** The app's ChargerFilterUseCase, over the stored preferences. */
public final class TrackingUseCase implements ChargerFilterUseCase {
    public final AppPreferences prefs;

    public TrackingUseCase(AppPreferences prefs) {
        this.prefs = prefs;
    }
}
