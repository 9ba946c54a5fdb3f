package lists;

/** Ends the toString of a state or model class whose last field is a list: the list, then the closing text. */
public class ListToString {
    protected ListToString() {
    }

    public static String appendList(StringBuilder sb, Object list, String end) {
        sb.append(list);
        sb.append(end);
        return sb.toString();
    }

    public static String append(StringBuilder sb, Object list, String end) {
        return appendList(sb, list, end);
    }

    public static String appendBoth(StringBuilder sb, Object list, String end) {
        return appendList(sb, list, end);
    }

    public static String appendAndFinish(StringBuilder sb, Object list, String end) {
        return appendList(sb, list, end);
    }

    public static String format(StringBuilder sb, Object list, String end) {
        return appendList(sb, list, end);
    }

    public static String join(StringBuilder sb, Object list, String end) {
        return appendList(sb, list, end);
    }

    public static String appendAndClose(StringBuilder sb, Object list, String end) {
        return appendList(sb, list, end);
    }
}
