/*
 * Holds two strings, rawValue_ and displayValue_, read through plain getters. A static block
 * builds and registers the shared default instance that getDefaultInstance and
 * BarcodeResult.getTextContent return when that field is unset. s answers numbered requests with a
 * memoized init flag, the field table, new instances, a TextContentBuilder or the default.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.H1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.U0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z1_2;

public final class TextContent
        extends U0_2
        implements z1_2 {
    private static final TextContent defaultInstance;

    static {
        defaultInstance = new TextContent();
        U0_2.o(TextContent.class, defaultInstance);
    }

    private byte memoizedIsInitialized = 2;
    private int bitField0;
    /**
     * Both strings start empty, so the getters return non-null text on a fresh instance.
     */
    private String rawValue_ = "";
    private String displayValue_ = "";

    public static TextContent getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object s(final int methodToInvoke, final U0_2 message) {
        byte b = 1;
        switch (methodToInvoke - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                final Object[] infos = {"", "", ""};
                return new H1_2(defaultInstance, "", infos);
            case 3:
                return new TextContent();
            case 4:
                return new TextContentBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                // Only a null message clears the flag to 0; a non-null one sets it to 1, and
                // request 1 then returns that value.
                if (message == null) {
                    b = 0;
                }

                memoizedIsInitialized = b;
                return null;
        }
    }

    public final String getRawValue() {
        return rawValue_;
    }

    public final String getDisplayValue() {
        return displayValue_;
    }
}
