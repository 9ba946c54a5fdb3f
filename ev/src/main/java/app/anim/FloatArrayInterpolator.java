/*
 * Interpolator driven by a table of evenly spaced samples: t picks a segment, and the segment's
 * two neighbouring values plus the local fraction go to a blend.
 */
package app.anim;

import android.view.animation.Interpolator;

import math.MathUtils;

public abstract class FloatArrayInterpolator implements Interpolator{

    public final float[] values;
    public final float step;

    public FloatArrayInterpolator(float[] curve) {
        values = curve;
        step = 1f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float t) {
        if (t >= 1f) return 1f;
        if (t <= 0f) return 0f;
        // Clamped to length-2 so idx+1 stays in bounds; with 5 values (step 0.25), t=0.6 gives idx
        // 2 and a local t of (0.6-0.5)/0.25 = 0.4.
        int idx = Math.min((int) (t * (values.length - 1)), values.length - 2);
        t = (t - (idx * step)) / step;
        // Blends between the two neighbouring table entries.
        return MathUtils.lerp(values[idx + 1], values[idx], t, values[idx]);
    }
}
