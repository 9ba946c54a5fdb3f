package ui.util;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import util.CoreUtils;

/** The view-binding and lazy helpers of util.CoreUtils, under the name its callers import. */
public final class CommonHelpers extends CoreUtils {
    private CommonHelpers() {
    }

    public static <T> Lazy<T> synchronizedLazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer);
    }
}
