package datetime;

import java.util.Locale;

/** The feedback screen's name for {@link time.TimeFormatter}. */
public final class TimeFormatter {
    private TimeFormatter() {
    }

    public static String format(long millis, String pattern, Locale locale) {
        return time.TimeFormatter.format(millis, pattern, locale);
    }
}
