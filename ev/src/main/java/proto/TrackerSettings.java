/*
 * Holds tracker settings: two names, two byte fields, four floats and a mode, each with a declared
 * default. setPrimaryBytes and setSecondaryBytes null-check their argument, then set bit 2 or bit
 * 8 in bitField before storing it. newBuilder and s work from the default instance registered with
 * U0_2.o when the class loads.
 */
package proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.H1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.U0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z1_2;

public final class TrackerSettings extends U0_2 implements z1_2 {
    private static final TrackerSettings DEFAULT_INSTANCE;

    private int bitField;

    private String name = "";

    private y0_2 primaryBytes = y0_2.o;

    private String secondaryName = "";

    private y0_2 secondaryBytes = y0_2.o;

    private float minScore = 0.25f;

    private float maxScore = 0.25f;

    private float threshold = 0.5f;

    private float ratio = 0.85f;

    private int mode = 1;

    static {
        TrackerSettings instance = new TrackerSettings();
        DEFAULT_INSTANCE = instance;
        U0_2.o(TrackerSettings.class, instance);
    }

    public static TrackerSettingsBuilder newBuilder() {
        return (TrackerSettingsBuilder) DEFAULT_INSTANCE.f();
    }

    public static void setPrimaryBytes(TrackerSettings trackerSettings, y0_2 bytes) {
        // getClass() throws NullPointerException for null before any field changes, so a failed
        // call leaves bitField and primaryBytes as they were.
        bytes.getClass();
        trackerSettings.bitField |= 2;
        trackerSettings.primaryBytes = bytes;
    }

    public static void setSecondaryBytes(TrackerSettings trackerSettings, y0_2 bytes) {
        bytes.getClass();
        // These setters use bits 2 and 8 and never touch 1 or 4; after both calls bitField is 2 |
        // 8 = 10.
        trackerSettings.bitField |= 8;
        trackerSettings.secondaryBytes = bytes;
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
                return new H1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new TrackerSettings();
            case 4:
                return new TrackerSettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
