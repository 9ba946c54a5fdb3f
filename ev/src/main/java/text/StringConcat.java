package text;

/** Joins of a few pieces, as string templates compile to. */
public class StringConcat {
    protected StringConcat() {
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** The pattern's placeholders filled with value, in the default locale. */
    public static String format(String pattern, Object value) {
        return String.format(pattern, value);
    }
}
