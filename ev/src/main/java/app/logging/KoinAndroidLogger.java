/*
 * Logger that sends each message to android.util.Log under the tag [Koin]. It picks the Log call
 * from the level's ordinal: 0 is debug, 1 is info, 2 is warn, and any other value is error.
 */
package app.logging;

import G7.e_2;

import android.util.Log;

import ob.l_2;

import app.logging2.b_2;

public final class KoinAndroidLogger extends e_2 {
    @Override
    public final void d(b_2 level, String msg) {
        l_2.f(msg, "msg");
        int ordinal = level.ordinal();
        if (ordinal == 0) {
            Log.d("[Koin]", msg);
            return;
        }
        if (ordinal == 1) {
            Log.i("[Koin]", msg);
            return;
        }
        if (ordinal == 2) {
            Log.w("[Koin]", msg);
        } else if (ordinal != 3) {
            Log.e("[Koin]", msg);
        } else {
            Log.e("[Koin]", msg);
        }
    }

    public KoinAndroidLogger(b_2 level) {
        super(level);
    }
}
