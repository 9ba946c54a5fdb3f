/*
 * Reads the pinState extra from an Intent with the typed lookup added in API 33, giving null when
 * the extra is absent.
 */
package biometric.create;

import android.content.Intent;

import java.io.Serializable;

import share.data.constants.PinState;

public final class PinStateExtras
{

    public static Serializable getPinState(Intent intent)
    {
        return intent.getSerializableExtra("pinState", PinState.class);
    }
}
