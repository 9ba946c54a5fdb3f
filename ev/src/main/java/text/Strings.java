package text;

import kotlin.text.StringsKt;

/** Kotlin string helpers as the error, dial and text-view code calls them. */
public class Strings {
    protected Strings() {
    }

    public static String concat(Object a, String b, Object c) {
        return a + b + c;
    }

    /** Leading and trailing whitespace removed, as Kotlin's trim does. */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** The first index of other from start, or -1; defaults is the caller's default-argument mask (every value is passed). */
    public static int indexOf(CharSequence text, String other, int start, boolean ignoreCase, int defaults) {
        return StringsKt.indexOf(text, other, start, ignoreCase);
    }
}
