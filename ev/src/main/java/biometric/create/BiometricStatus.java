/*
 * View events for biometric status; Loading is a single shared instance.
 */
package biometric.create;

import app.ui.common.ViewEvent;

public abstract class BiometricStatus implements ViewEvent
{

    public static final class Loading extends BiometricStatus
    {

        public static final Loading instance = new Loading();
    }

}
