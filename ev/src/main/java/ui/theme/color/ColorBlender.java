/*
 * Tints surface-colored backgrounds by elevation level, using theme attributes read once in the
 * constructor. blendColor changes a color only when the overlay is enabled and the color's opaque
 * form equals the theme surface color. It layers the overlay color over it at a fraction that
 * grows logarithmically with the level, adds a faint accent on top and keeps the input's original
 * alpha.
 */
package ui.theme.color;

import com.google.android.material.color.MaterialColors;

import com.google.android.material.resources.MaterialAttributes;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

public final class ColorBlender {
    /**
     * Math.round of 5.1 gives 5, the alpha used for the accent layer.
     */
    public static final int BLEND_ALPHA = (int) Math.round(5.1000000000000005);
    public final int baseColor;
    public final boolean enabled;
    public final float density;
    public final int overlayColor;
    public final int targetAlpha;

    public ColorBlender(Context context) {
        boolean zResolveBoolean = MaterialAttributes.resolveBoolean(context, com.google.android.material.R.attr.elevationOverlayEnabled, false);
        int iReadInt = MaterialColors.getColor(context, com.google.android.material.R.attr.elevationOverlayColor, 0);
        int iReadInt2 = MaterialColors.getColor(context, com.google.android.material.R.attr.elevationOverlayAccentColor, 0);
        int iReadInt3 = MaterialColors.getColor(context, com.google.android.material.R.attr.colorSurface, 0);
        float displayDensity = context.getResources().getDisplayMetrics().density;
        this.enabled = zResolveBoolean;
        this.baseColor = iReadInt;
        this.overlayColor = iReadInt2;
        // Despite the field name, this stores the theme's colorSurface, the color that blendColor
        // compares against.
        this.targetAlpha = iReadInt3;
        this.density = displayDensity;
    }

    public final int blendColor(int color, float level) {
        // Alpha is forced to 255 before comparing, so a translucent surface color still matches.
        if (this.enabled && ColorUtils.setAlphaComponent(color, 255) == this.targetAlpha) {
            float fMin = 0.0f;
            if (!(this.density <= 0.0f) && !(level <= 0.0f)) {
                // fraction = min((4.5*ln(1 + level/density) + 2)/100, 1). For example, level equal
                // to density gives (4.5*0.693 + 2)/100 ≈ 0.051, and any positive level yields at
                // least 0.02.
                fMin = Math.min((((float) Math.log1p(level / this.density) * 4.5f) + 2.0f) / 100.0f, 1.0f);
            }
            int iAlpha = Color.alpha(color);
            // Layers baseColor, which holds the elevation overlay color, over the opaque input at
            // fraction fMin.
            int iBlend = MaterialColors.layer(ColorUtils.setAlphaComponent(color, 255), this.baseColor, fMin);
            // fMin is positive exactly when both density and level are positive, so the accent is
            // added only then.
            if (fMin > 0.0f) {
                int overlay = this.overlayColor;
                if (overlay != 0) {
                    // An accent color of 0 skips this layer; any other accent is drawn at alpha 5
                    // over the blend.
                    iBlend = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(overlay, BLEND_ALPHA), iBlend);
                }
            }
            // Restores the caller's alpha, because the blend above worked on the opaque color.
            color = ColorUtils.setAlphaComponent(iBlend, iAlpha);
        }
        return color;
    }
}
