/*
 * Stateless tap event, exposed through one shared INSTANCE for dispatch.
 */
package app.events;

import app.navigation.BiometricEvent;

public final class TapEvent implements BiometricEvent
{
    public static final TapEvent INSTANCE;
    
    static {
        INSTANCE = new TapEvent();
    }
}
