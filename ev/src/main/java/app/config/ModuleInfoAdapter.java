package app.config;

import android.content.Context;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Base64;
import android.util.JsonReader;




import java.io.IOException;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.text.Charsets;



/**
 * String helpers the generated toString methods share (StringBuilder tails), and the device form factor
 * ("tv", "watch", "auto", "embedded" or "").
 */
public final class ModuleInfoAdapter {
    /**
     * Returns the whole builder content, so any text already in sb comes first.
     */
    public static String appendBoth(final StringBuilder sb, final String s, final String s2) {
        sb.append(s);
        sb.append(s2);
        return sb.toString();
    }

    /** The same as appendBoth; the navigation args' toString methods call it by this name. */
    public static String join(final StringBuilder sb, final String s, final String s2) {
        return appendBoth(sb, s, s2);
    }

    public static String appendAndBuild(final StringBuilder sb, final String s, final String s2) {
        return appendBoth(sb, s, s2);
    }

    public String extract(final Context context) {
        // The first match wins, so a device declaring both television and automotive reports "tv".
        // Any other device gets an empty string.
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
