/*
 * Reports the device form factor by asking PackageManager for four hardware-type system features
 * in a fixed order. The first feature found decides the answer, so a device declaring both
 * television and watch features is reported as "tv"; with none of them the result is the empty
 * string.
 */
package app.config;

import android.content.Context;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Base64;
import android.util.JsonReader;




import java.io.IOException;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.text.Charsets;



/**
 * The device form factor ("tv", "watch", "auto", "embedded" or "").
 */
public final class ModuleInfoAdapter {
    public String extract(final Context context) {
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            return "tv";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            return "watch";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            return "auto";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            return "embedded";
        }
        return "";
    }
}
