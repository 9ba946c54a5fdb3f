package text;

/**
 * Ends the toString of a generated args or state class: the last value, then the closing text.
 */
public class ArgsStringHelper {
    protected ArgsStringHelper() {
    }

    public static String finish(StringBuilder sb, boolean value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String appendValue(StringBuilder sb, boolean value, String end) {
        return finish(sb, value, end);
    }

    public static String append(StringBuilder sb, boolean value, String end) {
        return finish(sb, value, end);
    }

    public static String appendBoolean(StringBuilder sb, boolean value, String end) {
        return finish(sb, value, end);
    }

    public static String appendAndClose(StringBuilder sb, boolean value, String end) {
        return finish(sb, value, end);
    }

    public static String appendTail(StringBuilder sb, boolean value, String end) {
        return finish(sb, value, end);
    }
}
