package util;

/** The view-binding and lazy helpers of util.CoreUtils, under the name its callers import. */
public final class CommonHelpers extends CoreUtils {
    private CommonHelpers() {
    }
}
