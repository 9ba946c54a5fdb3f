/*
 * Holds two strings, a flag and an int format code read through plain getters. A static block
 * builds and registers one shared default instance, which getDefaultInstance and
 * BarcodeResult.getContactInfo hand out when nothing is set. s answers numbered requests with the
 * memoized init flag, the field table, new instances, a ContactInfoBuilder or the default.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.H1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.U0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z1_2;

public final class ContactInfo
        extends U0_2
        implements z1_2 {
    private static final ContactInfo defaultInstance;

    static {
        defaultInstance = new ContactInfo();
        U0_2.o(ContactInfo.class, defaultInstance);
    }

    /**
     * Starts at 2 and is set to 1 or 0 by the default branch of s, depending on whether message is
     * non-null.
     */
    private byte memoizedIsInitialized = 2;
    private int bitField0;
    private String value_ = "";
    private boolean enabled_;
    private String label_ = "";
    private int formatType_;

    public static ContactInfo getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object s(final int methodToInvoke, final U0_2 message) {
        // b stays 1 unless the default branch sees a null message, in which case 0 is stored.
        byte b = 1;
        switch (methodToInvoke - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                // RangeVerifier in the table accepts exactly 0 through 4, the same stored values
                // getFormatType maps one-to-one.
                final Object[] infos = {"", "", "", RangeVerifier.INSTANCE, "", ""};
                return new H1_2(defaultInstance, "", infos);
            case 3:
                return new ContactInfo();
            case 4:
                return new ContactInfoBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                if (message == null) {
                    b = 0;
                }

                memoizedIsInitialized = b;
                return null;
        }
    }

    public final String getLabel() {
        return label_;
    }

    public final String getValue() {
        return value_;
    }

    // Maps the stored value 0..4 to 1..5; anything else falls back to 1.
    public final int getFormatType() {
        int number;
        switch (formatType_) {
            case 0:
                number = 1;
                break;
            case 1:
                number = 2;
                break;
            case 2:
                number = 3;
                break;
            case 3:
                number = 4;
                break;
            case 4:
                number = 5;
                break;
            default:
                number = 0;
                break;
        }
        // A stored 7, for example, lands in the default case as 0 and is returned as 1, the same
        // as a stored 0.
        return number == 0 ? 1 : number;
    }
}
