/*
 * Int check accepting a number exactly when ValueTypes.forNumber maps it to a non-zero value;
 * BarcodeResult's table uses it.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.X0_2;

import types.ValueTypes;

public final class ValueTypeVerifier implements X0_2 {

    public static final ValueTypeVerifier INSTANCE = new ValueTypeVerifier();

    @Override
    public final boolean zza(int number) {
        return ValueTypes.forNumber(number) != 0;
    }
}
