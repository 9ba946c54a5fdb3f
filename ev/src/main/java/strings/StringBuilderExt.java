package strings;

/**
 * Middle steps of a data class's toString: appends value, label, value, label.
 */
public class StringBuilderExt {
    protected StringBuilderExt() {
    }

    public static void appendPairs(StringBuilder builder, Object a, String b, Object c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }

    public static void appendParts(StringBuilder builder, Object a, String b, Object c, String d) {
        appendPairs(builder, a, b, c, d);
    }

    public static void appendAll(StringBuilder builder, Object a, String b, Object c, String d) {
        appendPairs(builder, a, b, c, d);
    }

    public static void appendFields(StringBuilder builder, Object a, String b, Object c, String d) {
        appendPairs(builder, a, b, c, d);
    }
}
