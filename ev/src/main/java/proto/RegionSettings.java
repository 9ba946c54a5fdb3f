/*
 * Describes one region: a frame width and height, a size range, and two float lists of x and y
 * coordinates. setFrameWidth and setFrameHeight flag bits 1 and 2 in bitField. addXCoord and
 * addYCoord grow their lists in the same steps: when n is false they first swap the N0_2 for a
 * larger copy, then they append. RegionListSettings.addRegions collects these instances.
 */
package proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.H1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.N0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.U0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Y0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z1_2;

import java.util.Arrays;
import java.util.List;

public final class RegionSettings extends U0_2 implements z1_2 {
    private static final RegionSettings DEFAULT_INSTANCE;

    private int bitField;

    private int frameWidth;

    private int frameHeight;

    private int minSize;

    private int maxSize;

    private Y0_2 xCoords = N0_2.q;

    private Y0_2 yCoords = N0_2.q;

    static {
        RegionSettings instance = new RegionSettings();
        DEFAULT_INSTANCE = instance;
        U0_2.o(RegionSettings.class, instance);
    }

    public static RegionSettingsBuilder newBuilder() {
        return (RegionSettingsBuilder) DEFAULT_INSTANCE.f();
    }

    public static void addXCoord(RegionSettings regionSettings, float f) {
        List coords = regionSettings.xCoords;
        // The casts throw ClassCastException unless the list is both an o0_2 and an N0_2.
        if (!((o0_2) coords).n) {
            // Nicht veränderbare Liste in eine größere, veränderbare Kopie überführen.
            int size = coords.size();
            // The capacity is 10 for an empty list, otherwise twice the size: 5 coordinates give
            // 10 and 6 give 12.
            int capacity = size == 0 ? 10 : size + size;
            N0_2 list = (N0_2) coords;
            // Throws IllegalArgumentException when capacity is below list.p, before any field has
            // changed.
            if (capacity < list.p) {
                throw new IllegalArgumentException();
            }
            // Arrays.copyOf builds a new array, so the old list is left untouched; the following
            // append goes through the field and so reaches the copy.
            regionSettings.xCoords = new N0_2(Arrays.copyOf(list.o, capacity), list.p, true);
        }
        ((N0_2) regionSettings.xCoords).c(f);
    }

    /**
     * Same steps as addXCoord, applied to yCoords. The two lists grow separately, so their lengths
     * match only when each x call is paired with a y call.
     */
    public static void addYCoord(RegionSettings regionSettings, float f) {
        List coords = regionSettings.yCoords;
        if (!((o0_2) coords).n) {
            // Nicht veränderbare Liste in eine größere, veränderbare Kopie überführen.
            int size = coords.size();
            int capacity = size == 0 ? 10 : size + size;
            N0_2 list = (N0_2) coords;
            if (capacity < list.p) {
                throw new IllegalArgumentException();
            }
            regionSettings.yCoords = new N0_2(Arrays.copyOf(list.o, capacity), list.p, true);
        }
        ((N0_2) regionSettings.yCoords).c(f);
    }

    public static void setFrameHeight(RegionSettings regionSettings, int i) {
        regionSettings.bitField |= 2;
        // With both frame setters called, bitField is 2 | 1 = 3; neither setter checks the value.
        regionSettings.frameHeight = i;
    }

    public static void setFrameWidth(RegionSettings regionSettings, int i) {
        regionSettings.bitField |= 1;
        regionSettings.frameWidth = i;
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
                return new H1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new RegionSettings();
            case 4:
                return new RegionSettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
