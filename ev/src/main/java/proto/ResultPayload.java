/*
 * Holds one payload as a plain Object together with payloadCase, which starts at 0 while payload
 * is null. s lists PlaceholderMessage, NoOpMessage and MaskSettings as the types in its info
 * array. It returns an n2_2 as the builder and hands out the default instance registered with
 * U0_2.o when the class loads.
 */
package proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.H1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.U0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z1_2;

public final class ResultPayload extends U0_2 implements z1_2 {
    private static final ResultPayload DEFAULT_INSTANCE;

    private Object payload;

    /**
     * Nothing in this class assigns payload or payloadCase after construction, so the default
     * instance keeps case 0 and a null payload.
     */
    private int payloadCase = 0;

    static {
        ResultPayload instance = new ResultPayload();
        DEFAULT_INSTANCE = instance;
        U0_2.o(ResultPayload.class, instance);
    }

    /**
     * Liefert je nach Index (i - 1): 0 → Byte 1, 2 → Nachrichteninfo, 3 → neue Instanz,
     * 4 → Builder, 5 → Standardinstanz, sonst null.
     */
    @Override
    public final Object s(int i, U0_2 message) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new H1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", PlaceholderMessage.class, NoOpMessage.class, MaskSettings.class});
            case 3:
                return new ResultPayload();
            case 4:
                return new n2_2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
