package format;

/** The reserve countdown's name for {@link time.TimeFormatter}. */
public final class TimeFormatter {
    private TimeFormatter() {
    }

    public static String format(long millis) {
        return time.TimeFormatter.format(millis);
    }
}
