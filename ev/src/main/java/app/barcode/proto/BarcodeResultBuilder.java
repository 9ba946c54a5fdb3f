/*
 * Builder for BarcodeResult, which BarcodeResult.s creates with its default instance; only the
 * one-argument constructor is usable, since it forwards the message to the base class.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Q0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.U0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z1_2;

public final class BarcodeResultBuilder
        extends Q0_2
        implements z1_2 {

    public BarcodeResultBuilder() {
        super(noInstance());
    }

    public BarcodeResultBuilder(final U0_2 barcodeResult) {
        super(barcodeResult);
    }

    // The no-argument constructor always fails before the base constructor runs.
    private static U0_2 noInstance() {
        throw new NullPointerException();
    }
}
