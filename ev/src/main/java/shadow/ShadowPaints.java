/*
 * Holds the Paint objects, path and colors used to draw a shadow. applyColor derives the ambient,
 * spot and base colors from one color by passing 0x44, 0x14 and 0x00 to ColorUtils.withAlpha, then
 * updates ambientPaint. SPOT_COLORS and AMBIENT_COLORS are zero-filled and sized to match their
 * position arrays.
 */
package shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import graphics.color.ColorUtils;

public final class ShadowPaints {
  public static final int[] SPOT_COLORS;
  public static final float[] SPOT_POSITIONS = {0.0f, 0.5f, 1.0f};
  public static final int[] AMBIENT_COLORS;
  public static final float[] AMBIENT_POSITIONS = {0.0f, 0.0f, 0.5f, 1.0f};

  static {
    int[] spotColors = {0, 0, 0};
    SPOT_COLORS = spotColors;
    int[] ambientColors = new int[4];
    ambientColors[0] = 0;
    ambientColors[1] = 0;
    ambientColors[2] = 0;
    ambientColors[3] = 0;
    AMBIENT_COLORS = ambientColors;
  }

  public final Paint fillPaint;
  public final Paint clearPaint = new Paint();
  public final Paint ambientPaint = new Paint();
  public final Paint spotPaint;
  public final Path shadowPath = new Path();

  public int colorBase;
  public int ambientColor;
  public int spotColor;

  public ShadowPaints() {
    int colorShadow = Color.BLACK;
    // applyColor runs before fillPaint is assigned. It only touches ambientPaint, whose field
    // initializer has already run, so any change to it must not use fillPaint or spotPaint here.
    applyColor(colorShadow);
    clearPaint.setColor(Color.TRANSPARENT);
    fillPaint = new Paint(Paint.DITHER_FLAG);
    fillPaint.setStyle(Paint.Style.FILL);
    // spotPaint is copied from fillPaint after the style is set, so it starts with the dither flag
    // and the fill style.
    spotPaint = new Paint(fillPaint);
  }

  public final void applyColor(int color) {
    ambientColor = ColorUtils.withAlpha(color, 0x44);
    spotColor = ColorUtils.withAlpha(color, 0x14);
    colorBase = ColorUtils.withAlpha(color, 0x00);
    ambientPaint.setColor(ambientColor);
  }
}
