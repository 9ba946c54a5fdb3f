/*
 * Groups a detector section, a tracker section and a format section in one message, typed through
 * U0_2 together with ModelConfigBuilder. As with the other messages here, one default instance is
 * created when the class loads and is registered with U0_2.o. The two static setters fill the
 * first two sections and flag them in bitField; formatSettings has no setter in this class.
 */
package proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.H1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.U0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z1_2;

public final class ModelConfig extends U0_2<ModelConfig, ModelConfigBuilder> implements z1_2 {
    private static final ModelConfig DEFAULT_INSTANCE;

    private DetectionSettings detectorSettings;

    private TrackerSettings trackerSettings;

    private ResultCollection formatSettings;

    private int bitField;

    static {
        ModelConfig instance = new ModelConfig();
        DEFAULT_INSTANCE = instance;
        U0_2.o(ModelConfig.class, instance);
    }

    public static ModelConfigBuilder newBuilder() {
        return (ModelConfigBuilder) DEFAULT_INSTANCE.f();
    }

    public static void setDetectorSettings(ModelConfig modelConfig, DetectionSettings detectionSettings) {
        modelConfig.detectorSettings = detectionSettings;
        // Bits 1 and 2 mark the detector and tracker; after both setters bitField is 3. Neither
        // setter rejects null.
        modelConfig.bitField |= 1;
    }

    public static void setTrackerSettings(ModelConfig modelConfig, TrackerSettings trackerSettings) {
        modelConfig.trackerSettings = trackerSettings;
        modelConfig.bitField |= 2;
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
                return new H1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ModelConfig();
            case 4:
                return new ModelConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
