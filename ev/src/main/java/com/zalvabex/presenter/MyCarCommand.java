package com.zalvabex.presenter;

import app.navigation.BiometricEvent;

/**
 * Written from its callers (MyCarActivity after login, RequestBlock): a command to the my-car
 * flow's BiometricRepository, as the PIN activity sends TapEvent to its own. 0: the car step is
 * done (skipped before, or the user already has cars).
 */
public final class MyCarCommand implements BiometricEvent {
    public final int command;

    public MyCarCommand(int command) {
        this.command = command;
    }
}
