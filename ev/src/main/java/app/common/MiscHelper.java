package app.common;



import android.os.Bundle;



import java.util.concurrent.ConcurrentHashMap;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MiscHelper {

    public final int kind;

    public MiscHelper(int kind) {
        this.kind = kind;
    }

    public static final <T extends androidx.viewbinding.ViewBinding> app.ui.common.FragmentViewBindingProperty<T> viewBindingFragment(
            Fragment fragment, Function1<android.view.View, T> viewBindingFactory) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(viewBindingFactory, "viewBindingFactory");
        return new app.ui.common.FragmentViewBindingProperty<>(fragment, viewBindingFactory);
    }

    public static final <T extends androidx.viewbinding.ViewBinding> app.ui.common.FragmentViewBindingProperty<T> viewBinding(
            Fragment fragment, Function1<android.view.View, T> viewBindingFactory) {
        return viewBindingFragment(fragment, viewBindingFactory);
    }

    /**
     * Returns the value stored under the key, or the default value if there is none; throws if the
     * stored value is not of the expected type.
     */
    public static Object getBundleValue(
            Bundle bundle, String key, Class<?> valueType, Object defaultValue) {
        Object value = bundle.get(key);

        if (value == null) {
            return defaultValue;
        }

        // isAssignableFrom also accepts subclasses of valueType. A missing key or a stored null
        // returns defaultValue. Any other type throws with both class names in the message.
        if (!valueType.isAssignableFrom(value.getClass())) {
            String valueTypeCanonicalName = valueType.getCanonicalName();
            String valueClassCanonicalName = value.getClass().getCanonicalName();
            throw new IllegalStateException(
                            new StringBuilder("Invalid conditional user property field type. '")
                                    .append(key)
                                    .append("' expected [")
                                    .append(valueTypeCanonicalName)
                                    .append("] but was [")
                                    .append(valueClassCanonicalName)
                                    .append("]").toString());
        }
        return value;
    }

    /**
     * Put the value into the bundle using the correct type: a double, a long, or else its string
     * form.
     *
     * @param bundle bundle to be put into
     * @param value the value object whose type will be detected
     */
    public static void putBundleValue(Bundle bundle, Object value) {
        // Only Double and Long keep their type, so an Integer 5 is stored as the string "5". A
        // null value throws at toString.
        if (value instanceof Double) {
            bundle.putDouble("value", (Double) value);
        } else if (value instanceof Long) {
            bundle.putLong("value", (Long) value);
        } else {
            bundle.putString("value", value.toString());
        }
    }

    /** Keeps only the first and last 512 frames of stack traces longer than 1024 frames. */
    public StackTraceElement[] a(StackTraceElement[] t) {
        // Traces of 1024 frames or fewer are returned unchanged. For 1500 frames, frames 0 to 511
        // and 988 to 1499 are kept, and the 476 frames in the middle are dropped.
        if (t.length <= 1024) {
            return t;
        }
        StackTraceElement[] trimmed = new StackTraceElement[1024];
        System.arraycopy(t, 0, trimmed, 0, 512);
        System.arraycopy(t, t.length - 512, trimmed, 512, 512);
        return trimmed;
    }

    public Object c() {
        // A new empty map is returned on every call.
        return new ConcurrentHashMap();
    }

}
