package strings;

/**
 * Last step of a data class's toString: appends the value and the closing text.
 */
public final class StringHelper {
    private StringHelper() {
    }

    public static String appendValue(StringBuilder builder, int value, String tail) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }
}
