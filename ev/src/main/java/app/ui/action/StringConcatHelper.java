package app.ui.action;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * String helpers the screens call: a resource string that must not be null, and the plain
 * concatenations used for log and display text.
 */
public final class StringConcatHelper {
    private StringConcatHelper() {
    }

    public static String getString(int resId, Context context, String expression) {
        String value = context.getString(resId);
        Intrinsics.checkNotNullExpressionValue(value, expression);
        return value;
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String appendAndBuild(StringBuilder builder, String separator, Object value) {
        builder.append(separator);
        builder.append(value);
        return builder.toString();
    }
}
