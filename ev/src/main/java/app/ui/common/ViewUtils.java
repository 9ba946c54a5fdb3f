package app.ui.common;

/** The screens' name for {@link app.common.ViewUtils} in this package. */
public final class ViewUtils extends app.common.ViewUtils {
    private ViewUtils() {
    }
}
