/*
 * Pairs a camera id string with a configuration id, both required at construction, and exposes
 * them through b() and a() so that equality, hashing and printing work by value. Equality accepts
 * any e_2.b_2 and compares it only through those two accessors, so an instance of another subclass
 * with the same values counts as equal.
 */
package camera.core;

import F.d0_2;

import J.e_2;

/**
 * Identifies a camera by its id string and its configuration id.
 */
public final class CameraId extends e_2.b_2 {
    public final String cameraIdString;
    public final F.e_2 cameraConfigId;

    public CameraId(String cameraIdString,
            F.e_2 cameraConfigId) {
        // Rejecting null here lets equals and hashCode dereference both fields without further
        // checks.
        if (cameraIdString == null) {
            throw new NullPointerException("Null cameraIdString");
        }
        this.cameraIdString = cameraIdString;
        if (cameraConfigId == null) {
            throw new NullPointerException("Null cameraConfigId");
        }
        this.cameraConfigId = cameraConfigId;
    }

    @Override
    public String b() {
        return cameraIdString;
    }

    @Override
    public d0_2 a() {
        return cameraConfigId;
    }

    @Override
    public String toString() {
        return "CameraId{"
                + "cameraIdString=" + cameraIdString
                + ", cameraConfigId=" + cameraConfigId
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof e_2.b_2) {
            e_2.b_2 that = (e_2.b_2) o;
            return (this.cameraIdString.equals(that.b()))
                    && (this.cameraConfigId.equals(that.a()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying by 1000003 and then XORing, so the fields' order
        // matters and swapping their values usually changes the hash.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= cameraIdString.hashCode();
        h$ *= 1000003;
        h$ ^= cameraConfigId.hashCode();
        return h$;
    }
}
