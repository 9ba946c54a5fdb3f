/*
 * Holds a payload, text, two point lists, many nested messages and scalar values such as
 * confidence, validity and level. A static block creates one shared default instance and registers
 * it under this class before anything reads it. The nested-message getters replace an unset field
 * with a fallback from that type, so callers need no null check. Presence is tracked separately as
 * single bits of bitField0, which the has methods test. The int codes kind_ and level_ pass
 * through ValueKinds or ValueTypes and read as 1 when those return 0. The numbered dispatcher s
 * hands out the default, new instances, a BarcodeResultBuilder and the field table.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.G1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.H1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.U0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.V0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Z0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.a1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.k0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z1_2;

import kinds.ValueKinds;
import types.ValueTypes;

public final class BarcodeResult
        extends U0_2
        implements z1_2 {
    private static final BarcodeResult defaultInstance;

    static {
        defaultInstance = new BarcodeResult();
        U0_2.o(BarcodeResult.class, defaultInstance);
    }

    /**
     * Starts at 2; the default branch of s overwrites it with 1 or 0 depending on whether message
     * is null, and request 1 returns whatever it holds.
     */
    private byte memoizedIsInitialized = 2;
    /**
     * Presence bits read by the has methods: 32 kind, 64 geometry, 128 barcode, 256 phone, 512
     * address, 1024 email, 2048 contact, 4096 summary, 8192 details.
     */
    private int bitField0;
    private y0_2 payload_ = y0_2.o;
    private String text_ = "";
    private int kind_;
    private a1_2 points_;
    private k0_2 barcode_;
    private Z0_2 extras_;
    private String description_ = "";
    private a1_2 cornerPoints_;
    private BarcodeDetectionOptions geometry_;
    private boolean valid_;
    private FormatInfo contact_;
    private PhoneInfo phone_;
    private ScanLabel address_;
    private TextContent textContent_;
    private ContactInfo contactInfo_;
    private Coordinates email_;
    private ResultInfo info_;
    private BarcodeOptions options_;
    private ResultDetails details_;
    private double confidence_;
    private y0_2 fallbackPayload_;
    private int level_;

    public BarcodeResult() {
        // points_ and cornerPoints_ start as the very same G1_2.q object, which is why setPointAt
        // installs a replacement before it writes.
        final a1_2 emptyList = G1_2.q;
        this.points_ = emptyList;
        this.extras_ = V0_2.q;
        this.description_ = "";
        this.cornerPoints_ = emptyList;
        // valid_ is the one field here that starts as true rather than the Java default.
        this.valid_ = true;
        // Field initializers run before the constructor body, so payload_ already holds y0_2.o
        // here and both payload fields start on that same object.
        this.fallbackPayload_ = this.payload_;
    }

    /**
     * Writes imageSizeOptions at index in the given result's points_; since points_ may still be
     * the object shared with cornerPoints_, a replacement list from a is installed first whenever
     * zzc() returns false.
     */
    public static void setPointAt(final BarcodeResult barcodeResult, final int index, final ImageSizeOptions imageSizeOptions) {
        final a1_2 points_ = barcodeResult.points_;
        // The list is copied into a growable one before the first write
        if (!points_.zzc()) {
            final int size = points_.size();
            // The argument to a is 10 for an empty list and twice the size otherwise, e.g. a list
            // of 6 passes 12.
            barcodeResult.points_ = points_.a((size == 0) ? 10 : (size + size));
        }
        barcodeResult.points_.set(index, imageSizeOptions);
    }

    /**
     * An unset email falls back to Coordinates.getDefaultInstance(); hasEmail, not a null check,
     * tells whether it was set.
     */
    public final Coordinates getEmail() {
        final Coordinates email_ = this.email_;
        if (email_ == null) {
            return Coordinates.getDefaultInstance();
        }
        return email_;
    }

    public final ScanLabel getAddress() {
        final ScanLabel address_ = this.address_;
        if (address_ == null) {
            return ScanLabel.getDefaultInstance();
        }
        return address_;
    }

    public final TextContent getTextContent() {
        final TextContent textContent_ = this.textContent_;
        if (textContent_ == null) {
            return TextContent.getDefaultInstance();
        }
        return textContent_;
    }

    public final ContactInfo getContactInfo() {
        final ContactInfo contactInfo_ = this.contactInfo_;
        if (contactInfo_ == null) {
            return ContactInfo.getDefaultInstance();
        }
        return contactInfo_;
    }

    /**
     * Returned as stored, with no fallback, unlike the nested-message getters.
     */
    public final y0_2 getPayload() {
        return this.payload_;
    }

    public final String getText() {
        return this.text_;
    }

    public final a1_2 getPoints() {
        return this.points_;
    }

    public final boolean hasSummary() {
        return (bitField0 & 4096) != 0;
    }

    public final boolean hasKind() {
        return (bitField0 & 32) != 0;
    }

    public final boolean hasDetails() {
        return (bitField0 & 8192) != 0;
    }

    public final boolean hasGeometry() {
        return (bitField0 & 64) != 0;
    }

    public final boolean hasContact() {
        return (bitField0 & 2048) != 0;
    }

    public final boolean hasBarcode() {
        return (bitField0 & 128) != 0;
    }

    public final boolean hasPhone() {
        return (bitField0 & 256) != 0;
    }

    public final boolean hasEmail() {
        return (bitField0 & 1024) != 0;
    }

    public final boolean hasAddress() {
        return (bitField0 & 512) != 0;
    }

    /**
     * Maps level_ through ValueTypes.forNumber and turns a 0 result into 1, so any level_ that
     * ValueTypes maps to 0 reads as 1; ValueTypeVerifier rejects exactly those numbers.
     */
    public final int getLevelOrDefault() {
        final int e = ValueTypes.forNumber(level_);
        final int b = 1;
        int n;
        if ((n = e) == 0) {
            n = b;
        }
        return n;
    }

    @Override
    public final Object s(final int methodToInvoke, final U0_2 message) {
        // Request 1 returns the memoized flag, 3 the field table, 4 a new empty result, 5 a
        // builder on the default and 6 the default itself; 2 and every value outside 1..6 take the
        // default branch.
        switch (methodToInvoke - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                // The table includes ValueTypeVerifier, ValueKindVerifier and
                // ImageSizeOptions.class twice; each verifier accepts a number exactly when
                // ValueTypes or ValueKinds maps it to something other than 0.
                final Object[] infos = {"", "", ValueTypeVerifier.INSTANCE, "", "", "", ValueKindVerifier.INSTANCE, "", "", "", "", "", "",
                        "", ImageSizeOptions.class, "", "", ImageSizeOptions.class, "", "", "", "", "", "", "", "",
                        ""};
                return new H1_2(defaultInstance, "", infos);
            case 3:
                return new BarcodeResult();
            case 4:
                return new BarcodeResultBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                // Records whether message was given: 1 for non-null, 0 for null, and request 1
                // later reports this value; the request itself returns null.
                memoizedIsInitialized = message == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    /**
     * Same fallback as getLevelOrDefault but through ValueKinds: a 0 from forNumber becomes 1, so
     * callers see 1 for any kind_ that ValueKinds maps to 0.
     */
    public final int getKind() {
        final int kind = ValueKinds.forNumber(kind_);
        if (kind == 0) {
            return 1;
        }
        return kind;
    }

    public final int getPointCount() {
        return this.points_.size();
    }

    public final k0_2 getBarcode() {
        final k0_2 barcode_ = this.barcode_;
        if (barcode_ == null) {
            return k0_2.t();
        }
        return barcode_;
    }

    public final ResultDetails getDetails() {
        final ResultDetails details_ = this.details_;
        if (details_ == null) {
            return ResultDetails.getDefaultInstance();
        }
        return details_;
    }

    public final BarcodeDetectionOptions getGeometry() {
        final BarcodeDetectionOptions geometry_ = this.geometry_;
        if (geometry_ == null) {
            return BarcodeDetectionOptions.getDefaultInstance();
        }
        return geometry_;
    }

    public final FormatInfo getContact() {
        final FormatInfo contact_ = this.contact_;
        if (contact_ == null) {
            return FormatInfo.getDefaultInstance();
        }
        return contact_;
    }

    public final PhoneInfo getPhone() {
        final PhoneInfo phone_ = this.phone_;
        if (phone_ == null) {
            return PhoneInfo.getDefaultInstance();
        }
        return phone_;
    }
}
