package text;

/**
 * Ends the toString of a generated args or state class: the last value, then the closing text.
 */
public final class ArgsStringHelper {
    private ArgsStringHelper() {
    }

    public static String finish(StringBuilder sb, boolean value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
