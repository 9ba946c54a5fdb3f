/*
 * Holds detection settings as a message whose defaults are set where the fields are declared. One
 * shared default instance is built when the class loads and is passed to U0_2.o. newBuilder and s
 * both work from that instance. The static setters write one field each and also set that field's
 * bit in bitField.
 */
package proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.H1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.U0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z1_2;

public final class DetectionSettings extends U0_2 implements z1_2 {
    private static final DetectionSettings DEFAULT_INSTANCE;

    private int bitField;

    private String modelName = "";

    private y0_2 modelBytes = y0_2.o;

    private int maxResults = 10;

    private float minConfidence = 0.5f;

    private float nmsThreshold = 0.05f;

    private int scale = 1;

    private int inputWidth = 320;

    private int inputHeight = 4;

    private int channels = 2;

    private RegionListSettings regionSettings;

    private m2_2 extras;

    static {
        DetectionSettings instance = new DetectionSettings();
        DEFAULT_INSTANCE = instance;
        U0_2.o(DetectionSettings.class, instance);
    }

    public static DetectionSettingsBuilder newBuilder() {
        // The cast throws ClassCastException unless f() returns a DetectionSettingsBuilder, which
        // is the type s creates for index 5.
        return (DetectionSettingsBuilder) DEFAULT_INSTANCE.f();
    }

    public static void setModelBytes(DetectionSettings detectionSettings, y0_2 bytes) {
        // getClass() acts as a null check: a null bytes throws NullPointerException before
        // bitField or modelBytes change.
        bytes.getClass();
        detectionSettings.bitField |= 2;
        detectionSettings.modelBytes = bytes;
    }

    public static void setRegionSettings(DetectionSettings detectionSettings, RegionListSettings regionListSettings) {
        // Unlike setModelBytes, this setter does no null check, so a null still sets bit 32; after
        // both setters run, bitField is 2 | 32 = 34.
        detectionSettings.regionSettings = regionListSettings;
        detectionSettings.bitField |= 32;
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
                return new H1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new DetectionSettings();
            case 4:
                return new DetectionSettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
