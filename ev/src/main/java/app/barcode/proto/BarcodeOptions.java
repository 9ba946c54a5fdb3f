/*
 * Holds a string value, a list and a bit field, and answers numbered requests through s. A static
 * block builds one shared default instance and registers it under this class before any other use.
 * s hands that instance out directly, seeds a BarcodeOptionsBuilder with it, or builds fresh empty
 * objects and the field table.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.G1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.H1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.U0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.a1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z1_2;

public final class BarcodeOptions extends U0_2
        implements z1_2 {
    private static final BarcodeOptions defaultInstance;

    static {
        defaultInstance = new BarcodeOptions();
        U0_2.o(BarcodeOptions.class, defaultInstance);
    }

    private int bitField0;
    private String value_ = "";
    private a1_2 items_;

    public BarcodeOptions() {
        this.items_ = G1_2.q;
    }

    @Override
    public final Object s(final int methodToInvoke, final U0_2 message) {
        // Request 1 always answers 1, 3 builds the field table naming DetectionOptions.class, 4 a
        // new object, 5 a builder on the default and 6 the default itself; 2 and any other value
        // return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                final Object[] infos = {"", "", "", DetectionOptions.class};
                return new H1_2(defaultInstance, "", infos);
            case 3:
                return new BarcodeOptions();
            case 4:
                return new BarcodeOptionsBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
