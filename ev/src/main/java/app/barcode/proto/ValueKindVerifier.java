/*
 * Int check accepting a number exactly when ValueKinds.forNumber maps it to a non-zero value;
 * BarcodeResult's table uses it.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.X0_2;

import kinds.ValueKinds;

public final class ValueKindVerifier implements X0_2 {

    public static final ValueKindVerifier INSTANCE = new ValueKindVerifier();

    @Override
    public final boolean zza(int number) {
        return ValueKinds.forNumber(number) != 0;
    }
}
