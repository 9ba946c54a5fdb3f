/*
 * Int check that accepts exactly 0 through 4 and rejects anything else, such as 5 or -1;
 * ContactInfo's table uses it.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.X0_2;

public final class RangeVerifier
        implements X0_2 {
    public static final RangeVerifier INSTANCE;

    static {
        INSTANCE = new RangeVerifier();
    }

    @Override
    public final boolean zza(final int number) {
        return number == 0 || number == 1 || number == 2 || number == 3 || number == 4;
    }
}
