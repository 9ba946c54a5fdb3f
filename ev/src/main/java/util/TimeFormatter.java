package util;

/** The charging clock's name for {@link time.TimeFormatter}. */
public final class TimeFormatter {
    private TimeFormatter() {
    }

    public static String formatElapsed(long millis) {
        return time.TimeFormatter.formatElapsed(millis);
    }
}
