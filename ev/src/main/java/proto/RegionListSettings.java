/*
 * Keeps a list of RegionSettings entries that starts as the shared G1_2.q. addRegions is the only
 * method here that adds to it, and it may replace the list before appending. The default instance
 * is created and registered with U0_2.o when the class loads, and s names RegionSettings.class in
 * the info it builds.
 */
package proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.G1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.H1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.U0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.a1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z1_2;

public final class RegionListSettings extends U0_2 implements z1_2 {
    private static final RegionListSettings DEFAULT_INSTANCE;

    private a1_2 regions = G1_2.q;

    static {
        RegionListSettings instance = new RegionListSettings();
        DEFAULT_INSTANCE = instance;
        U0_2.o(RegionListSettings.class, instance);
    }

    public static RegionListBuilder newBuilder() {
        return (RegionListBuilder) DEFAULT_INSTANCE.f();
    }

    public static void addRegions(RegionListSettings regionListSettings, RegionSettings regionSettings) {
        a1_2 list = regionListSettings.regions;
        // When zzc() is false, the field is replaced by what a returns for a requested size of 10
        // if the list is empty, or twice the size otherwise; for example, 4 entries request 8.
        if (!list.zzc()) {
            int size = list.size();
            regionListSettings.regions = list.a(size == 0 ? 10 : size + size);
        }
        // The append goes through the field, not the local list, so the entry lands in the
        // replacement when one was made.
        regionListSettings.regions.add(regionSettings);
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
                return new H1_2(DEFAULT_INSTANCE, "", new Object[]{"", RegionSettings.class});
            case 3:
                return new RegionListSettings();
            case 4:
                return new RegionListBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
