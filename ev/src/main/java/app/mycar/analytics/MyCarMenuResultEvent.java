package app.mycar.analytics;

import app.navigation.BiometricEvent;

/**
 * Written from its caller (FilterActionLambda3, the my-car menu's middle item): sent to the menu
 * view model's BiometricRepository, with whether the menu was reached from login.
 */
public final class MyCarMenuResultEvent implements BiometricEvent {
    public final boolean isFromLogin;

    public MyCarMenuResultEvent(boolean isFromLogin) {
        this.isFromLogin = isFromLogin;
    }
}
