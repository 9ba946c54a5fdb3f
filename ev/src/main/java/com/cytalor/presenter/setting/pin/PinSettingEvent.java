/*
 * Events the PIN settings view model sends to PinSettingFragment: Visible and Hidden show or hide
 * the biometric row, while PinToggled and BiometricToggled carry the state for each switch.
 */
package com.cytalor.presenter.setting.pin;

import app.ui.common.ViewEvent;

public abstract class PinSettingEvent implements ViewEvent {

    public static final class Hidden extends PinSettingEvent {
        public static final Hidden INSTANCE = new Hidden();
    }

    public static final class Visible extends PinSettingEvent {
        public static final Visible INSTANCE = new Visible();
    }

    public static final class PinToggled extends PinSettingEvent {
        public final boolean enabled;

        public PinToggled(boolean z) {
            this.enabled = z;
        }
    }

    public static final class BiometricToggled extends PinSettingEvent {
        public final boolean enabled;

        public BiometricToggled(boolean z) {
            this.enabled = z;
        }
    }
}
