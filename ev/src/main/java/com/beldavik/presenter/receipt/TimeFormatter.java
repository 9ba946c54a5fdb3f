package com.beldavik.presenter.receipt;

import java.util.Date;
import java.util.Locale;

/** The receipt screen's name for {@link time.TimeFormatter}. */
public final class TimeFormatter {
    private TimeFormatter() {
    }

    public static String format(String pattern, Date date, Locale locale) {
        return time.TimeFormatter.format(pattern, date, locale);
    }
}
