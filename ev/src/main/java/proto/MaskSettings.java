/*
 * Holds mask settings with declared defaults and a shared default instance that is registered with
 * U0_2.o when the class loads. The class has no setters of its own, and s hands out a t2_2 as its
 * builder rather than a class from this package.
 */
package proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.H1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.U0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.t2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z1_2;

public final class MaskSettings extends U0_2 implements z1_2 {
    private static final MaskSettings DEFAULT_INSTANCE;

    private int bitField;

    private y0_2 maskBytes = y0_2.o;

    private int maskType = 1;

    private float maskScale = 0.75f;

    private boolean invert = true;

    private m2_2 maskInfo;

    static {
        MaskSettings instance = new MaskSettings();
        DEFAULT_INSTANCE = instance;
        U0_2.o(MaskSettings.class, instance);
    }

    /**
     * Liefert je nach Index (i - 1): 0 → Byte 1, 2 → Nachrichteninfo, 3 → neue Instanz,
     * 4 → Builder, 5 → Standardinstanz, sonst null.
     */
    @Override
    public final Object s(int i, U0_2 message) {
        // Example: s(1) returns the byte; s(2) gives i - 1 = 1, which has no case, so it returns
        // null, as does any i outside 1 and 3 to 6.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new H1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new MaskSettings();
            case 4:
                return new t2_2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
