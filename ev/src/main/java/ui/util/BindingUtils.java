package ui.util;

import util.CoreUtils;

/** The view-binding and lazy helpers of util.CoreUtils, under the name its callers import. */
public final class BindingUtils extends CoreUtils {
    private BindingUtils() {
    }
}
