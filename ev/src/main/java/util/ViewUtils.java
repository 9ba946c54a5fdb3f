package util;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** The address selector's name for {@link CoreUtils}; lazyOf is a synchronized lazy. */
public final class ViewUtils extends CoreUtils {
    private ViewUtils() {
    }

    public static <T> Lazy<T> lazyOf(Function0<? extends T> initializer) {
        return lazy(initializer);
    }
}
