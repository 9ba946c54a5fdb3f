package strings;

/**
 * Starts of a data class's toString: a builder holding the given pieces in order.
 */
public class StringBuilders {
    protected StringBuilders() {
    }

    public static StringBuilder of(String a, Object b, String c, Object d, String e) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }

    public static StringBuilder build(String a, Object b, String c, Object d, String e) {
        return of(a, b, c, d, e);
    }

    public static StringBuilder startBuilder(String a, Object b, String c, Object d, String e) {
        return of(a, b, c, d, e);
    }

    public static StringBuilder builderOf(String a, Object b, String c, Object d, String e) {
        return of(a, b, c, d, e);
    }

    public static StringBuilder startAlternating(String a, Object b, String c, Object d, String e) {
        return of(a, b, c, d, e);
    }

    public static StringBuilder concat(String a, Object b, String c, Object d, String e) {
        return of(a, b, c, d, e);
    }

    /** Appends the value and the closing text and returns the whole text. */
    public static String appendAll(StringBuilder builder, Object value, String tail) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String tail) {
        return appendAll(builder, value, tail);
    }
}
