package ui.util;

/** This package's name for {@link util.CoreUtils}. */
public final class SupportUtils extends util.CoreUtils {
    private SupportUtils() {
    }
}
