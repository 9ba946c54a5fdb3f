package app.error.handling;

import app.throwable.SuppressionHelper;

/**
 * Adds suppressed exceptions with Throwable.addSuppressed(), falling back to the
 * base implementation on Android below API 19.
 */
public class SuppressedExceptionReporter extends SuppressionHelper {
    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        Integer sdkInt = SdkIntHolder.sdkInt;
        // Throwable.addSuppressed exists only from API 19, so older levels use the base
        // implementation. An unknown level (null) takes the direct call.
        if (sdkInt != null && sdkInt.intValue() < 19) {
            super.addSuppressed(cause, exception);
        }else {
            cause.addSuppressed(exception);
        }
    }

    /**
     * Reads Android's SDK_INT by reflection; null when it is unavailable or not positive.
     */
    public static final class SdkIntHolder {
        public static final Integer sdkInt;

        static {
            Integer safeValue;
            try {
                Object field = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                safeValue = field instanceof Integer ? (Integer) field : null;
            } catch (Throwable e) {
                safeValue = null;
            }
            // A missing class, a non-Integer value or a value of 0 or less all leave sdkInt null.
            sdkInt = (safeValue != null && safeValue.intValue() > 0) ? safeValue : null;
        }
    }
}
