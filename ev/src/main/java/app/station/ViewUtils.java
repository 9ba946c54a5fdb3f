/*
 * Small static helpers: mapping integer types to codes, naming hash-algorithm values, and
 * inflating a layout after a Kotlin null check on the parent.
 */
package app.station;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class ViewUtils {
    /**
     * Maps 0 to 1, 1 to 2, 3 to 3 and 4 to 4, and any other value, 2 included, to 0. For example,
     * 2 passes the check against 3, sets result to 4, then fails the check against 4 and returns
     * 0.
     */
    public static int mapToCode(int type) {
        int result = 3;
        if (type != 0) {
            if (type == 1) {
                return 2;
            } else {
                if (type != 3) {
                    result = 4;
                    if (type != 4) {
                        return 0;
                    }
                }

                return result;
            }
        } else {
            return 1;
        }
    }

    public static String hashAlgorithmName(int value) {
        switch (value) {
            case 1:
                return "UNKNOWN_HASH";
            case 2:
                return "SHA1";
            case 3:
                return "SHA256";
            case 4:
                return "SHA512";
            case 5:
                return "UNRECOGNIZED";
        }
        // Unmatched values, 0 included, give the literal string "null", not a null reference.
        return "null";
    }

    public static View inflate(ViewGroup parent, String name, int layoutRes, ViewGroup root, boolean attachToRoot) {
        // A null parent throws, with name used as the parameter name in the message.
        Intrinsics.checkNotNullParameter(parent, name);
        LayoutInflater sourceLayout = LayoutInflater.from(parent.getContext());
        return sourceLayout.inflate(layoutRes, root, attachToRoot);
    }
}
