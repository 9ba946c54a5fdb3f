package app.common;

/** app.common.ViewUtils (setOnClickAction) under the way-point adapter's name. */
public final class ClickUtils extends ViewUtils {
    private ClickUtils() {
    }
}
