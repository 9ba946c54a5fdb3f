/*
 * Holds two Corner values and five strings read through getters. An unset corner is replaced by
 * Corner.getDefaultInstance(), so the corner getters need no null check from callers. A static
 * block builds and registers a shared default instance, which getDefaultInstance and
 * BarcodeResult.getDetails return when details are unset. s answers numbered requests with a fixed
 * init flag of 1, the field table, new instances, a ResultDetailsBuilder or the default.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.H1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.U0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z1_2;

public final class ResultDetails
        extends U0_2
        implements z1_2 {
    private static final ResultDetails defaultInstance;

    static {
        defaultInstance = new ResultDetails();
        U0_2.o(ResultDetails.class, defaultInstance);
    }

    private int bitField0;
    private Corner minCorner_;
    private Corner maxCorner_;
    /**
     * All five strings start empty, so their getters return non-null text on a fresh instance.
     */
    private String title_ = "";
    private String subtitle_ = "";
    private String description_ = "";
    private String tag_ = "";
    private String note_ = "";

    public static ResultDetails getDefaultInstance() {
        return defaultInstance;
    }

    public final String getTitle() {
        return title_;
    }

    @Override
    public final Object s(final int methodToInvoke, final U0_2 message) {
        // There is no memoized flag here: request 1 always answers 1, and 2 or any value outside
        // 1..6 returns null without touching state.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                final Object[] infos = {"", "", "", "", "", "", "", ""};
                return new H1_2(defaultInstance, "", infos);
            case 3:
                return new ResultDetails();
            case 4:
                return new ResultDetailsBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public final Corner getMaxCorner() {
        final Corner maxCorner_ = this.maxCorner_;
        if (maxCorner_ == null) {
            return Corner.getDefaultInstance();
        }
        return maxCorner_;
    }

    public final Corner getMinCorner() {
        final Corner minCorner_ = this.minCorner_;
        if (minCorner_ == null) {
            return Corner.getDefaultInstance();
        }
        return minCorner_;
    }

    public final String getSubtitle() {
        return subtitle_;
    }

    public final String getDescription() {
        return description_;
    }

    public final String getTag() {
        return tag_;
    }

    public final String getNote() {
        return note_;
    }
}
