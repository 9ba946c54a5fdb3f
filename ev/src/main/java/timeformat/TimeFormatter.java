/*
 * Static pass-throughs that forward each call unchanged to the same-signature method of
 * time.TimeFormatter, so patterns, zones and the dropping of sub-second parts are exactly what
 * that object does.
 */
package timeformat;

import java.util.Date;
import java.util.Locale;

/** The charging, feedback and session-list screens' name for {@link time.TimeFormatter}. */
public final class TimeFormatter {
    /**
     * Private constructor, so only the static methods can be used.
     */
    private TimeFormatter() {
    }

    public static String format(long millis, String pattern, Locale locale) {
        return time.TimeFormatter.format(millis, pattern, locale);
    }

    public static String format(String pattern, Date date, Locale locale) {
        return time.TimeFormatter.format(pattern, date, locale);
    }

    public static String format(long millis) {
        return time.TimeFormatter.format(millis);
    }

    public static boolean isSameDay(Date first, Date second) {
        return time.TimeFormatter.isSameDay(first, second);
    }
}
