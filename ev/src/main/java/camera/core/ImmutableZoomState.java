/*
 * Stores four zoom values as a value object whose equality and hashing compare the raw float bit
 * patterns and whose printing shows each value by name. Nothing is validated, so any float is kept
 * exactly as given, including NaN or a ratio outside the min–max range.
 */
package camera.core;

import J.f_2;

/**
 * Immutable zoom state holding the current, maximum and minimum zoom ratios and the linear zoom.
 */
public final class ImmutableZoomState extends f_2 {

    public final float zoomRatio;
    public final float maxZoomRatio;
    public final float minZoomRatio;
    public final float linearZoom;

    public ImmutableZoomState(float zoomRatio, float maxZoomRatio, float minZoomRatio, float linearZoom) {
        this.zoomRatio = zoomRatio;
        this.maxZoomRatio = maxZoomRatio;
        this.minZoomRatio = minZoomRatio;
        this.linearZoom = linearZoom;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof f_2) {
            f_2 that = (f_2) o;
            ImmutableZoomState other = (ImmutableZoomState) that;
            // Comparing floatToIntBits instead of using == makes NaN equal to NaN and tells 0.0f
            // apart from -0.0f, which keeps equals consistent with hashCode.
            return Float.floatToIntBits(this.zoomRatio) == Float.floatToIntBits(other.zoomRatio)
                    && Float.floatToIntBits(this.maxZoomRatio)
                    == Float.floatToIntBits(other.maxZoomRatio)
                    && Float.floatToIntBits(this.minZoomRatio)
                    == Float.floatToIntBits(other.minZoomRatio)
                    && Float.floatToIntBits(this.linearZoom)
                    == Float.floatToIntBits(other.linearZoom);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same bit patterns as equals, so two states that are equal there always hash
        // alike; the fields are mixed in declaration order.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(zoomRatio);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(maxZoomRatio);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(minZoomRatio);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(linearZoom);
        return h$;
    }

    @Override
    public String toString() {
        return "ImmutableZoomState{"
                + "zoomRatio=" + zoomRatio
                + ", maxZoomRatio=" + maxZoomRatio
                + ", minZoomRatio=" + minZoomRatio
                + ", linearZoom=" + linearZoom
                + "}";
    }

}
