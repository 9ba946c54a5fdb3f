/*
 * Draws an image inside text so that its vertical center lines up with the center of the font's
 * ascent-to-descent box. It also reports line metrics that make room for the image around that
 * center.
 */
package app.ui.common;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public final class CenteredImageSpan extends ImageSpan {
    public CenteredImageSpan(final Drawable drawable) {
        super(drawable);
    }

    public void draw(final Canvas canvas, final CharSequence text, final int start, final int end, final float x, final int top, final int y, final int bottom, final Paint paint) {
        final Drawable drawable = this.getDrawable();
        // save and restore keep the translation from shifting anything drawn after this span.
        canvas.save();
        final Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        final int descent = fontMetricsInt.descent;
        // Center the drawable vertically on the text line
        canvas.translate(x, y + descent - (descent - fontMetricsInt.ascent) / 2 - (drawable.getBounds().bottom - drawable.getBounds().top) / 2);
        drawable.draw(canvas);
        canvas.restore();
    }

    public int getSize(final Paint paint, final CharSequence charSequence, final int start, final int end, final Paint.FontMetricsInt fontMetricsInt) {
        final Drawable drawable = this.getDrawable();
        final Rect bounds = drawable.getBounds();
        // Metrics are written only when the layout asks for them. With ascent -20, descent 5 and a
        // 16-tall image, center is -8, so top and ascent become -16 and bottom and descent become
        // 0, replacing the font's own values.
        if (fontMetricsInt != null) {
            final Paint.FontMetricsInt paintMetrics = paint.getFontMetricsInt();
            final int descent = paintMetrics.descent;
            final int ascent = paintMetrics.ascent;

            final int height = bounds.bottom - bounds.top;
            final int center = (descent - ascent) / 2 + ascent;
            final int halfHeight = height / 2;
            fontMetricsInt.bottom = center + halfHeight;
            fontMetricsInt.ascent = center - halfHeight;
            fontMetricsInt.descent = center + halfHeight;
            fontMetricsInt.top = center - halfHeight;
        }
        // The reported width is bounds.right, which equals the image width only when its bounds
        // start at x 0.
        return bounds.right;
    }

}
