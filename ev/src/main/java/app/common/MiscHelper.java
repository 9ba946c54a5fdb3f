package app.common;

import app.config.ModuleInfoAdapter;

import text.StringBuilders;

import android.os.Bundle;

import androidx.cardview.widget.CardView$a;

import com.google.android.gms.internal.measurement.J4_2;
import com.google.android.gms.internal.measurement.K4_2;
import com.google.android.gms.internal.measurement.b5_2;
import com.google.android.gms.internal.measurement.c5_2;

import java.util.concurrent.ConcurrentHashMap;

import t5.I_2;
import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind selects the source zza() reads: 4, 5, or any other value.
 */
public final class MiscHelper implements P6.b_2, com.google.gson.internal.g_2, I_2 {

    public final int kind;

    public MiscHelper(int kind) {
        this.kind = kind;
    }

    /** Returns the card's background drawable. */
    public static b0.b_2 getCardBackground(b0.a_2 viewHelper) {
        return (b0.b_2) ((CardView$a) viewHelper).a;
    }

    public static final <T extends androidx.viewbinding.ViewBinding> app.ui.common.FragmentViewBindingProperty<T> viewBindingFragment(
            Fragment fragment, Function1<android.view.View, T> viewBindingFactory) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(viewBindingFactory, "viewBindingFactory");
        return new app.ui.common.FragmentViewBindingProperty<>(fragment, viewBindingFactory);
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
                    ModuleInfoAdapter.appendBoth(
                            StringBuilders.concat(
                                    "Invalid conditional user property field type. '",
                                    key,
                                    "' expected [",
                                    valueTypeCanonicalName,
                                    "] but was ["),
                            valueClassCanonicalName,
                            "]"));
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
    @Override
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

    @Override
    public Object c() {
        // A new empty map is returned on every call.
        return new ConcurrentHashMap();
    }

    public void setCardRadius(b0.a_2 viewHelper, float radius) {
        b0.b_2 background = getCardBackground(viewHelper);
        CardView$a cardViewHelper = (CardView$a) viewHelper;
        boolean useCompatPadding = cardViewHelper.this$0.getUseCompatPadding();
        boolean preventCornerOverlap = cardViewHelper.this$0.getPreventCornerOverlap();
        // The background is only updated and invalidated when the radius or either flag actually
        // changed.
        if (radius != background.e
                || background.f != useCompatPadding
                || background.g != preventCornerOverlap) {
            background.e = radius;
            background.f = useCompatPadding;
            background.g = preventCornerOverlap;
            background.b(null);
            background.invalidateSelf();
        }
        // Without compat padding the padding is zero. With it, padding is computed from the corner
        // radius and elevation and rounded up to whole pixels, horizontal from c_2.a and vertical
        // from c_2.b.
        if (!cardViewHelper.this$0.getUseCompatPadding()) {
            cardViewHelper.a(0, 0, 0, 0);
        } else {
            float cornerRadius = MiscHelper.getCardBackground(viewHelper).e;
            float elevation = MiscHelper.getCardBackground(viewHelper).a;
            boolean preventCornerOverlap2 = cardViewHelper.this$0.getPreventCornerOverlap();
            int hPadding = (int) Math.ceil(b0.c_2.a(cornerRadius, elevation, preventCornerOverlap2));
            int vPadding = (int) Math.ceil(b0.c_2.b(cornerRadius, elevation, cardViewHelper.this$0.getPreventCornerOverlap()));
            cardViewHelper.a(hPadding, vPadding, hPadding, vPadding);
        }
    }

    @Override
    public Object zza() {
        int i = this.kind;
        switch (i) {
            case 4:
                return (int) ((J4_2) K4_2.o.get()).r();
            case 5:
                return ((J4_2) K4_2.o.get()).x();
            default:
                return ((b5_2) c5_2.o.get()).zzc();
        }
    }
}
