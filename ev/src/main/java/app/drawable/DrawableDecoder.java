/*
 * Wraps an already decoded Drawable unchanged in a SimpleDrawableResource; handles accepts every
 * input, and decode returns null when given a null drawable.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import engine.Resource;

import load.Options;
import load.ResourceDecoder;

public final class DrawableDecoder implements ResourceDecoder {
    @Override
    public final Resource decode(final Object o, int width, int height, final Options options) {
        Drawable drawable = (Drawable) o;
        return drawable != null ? new SimpleDrawableResource(drawable) : null;
    }

    @Override
    public final boolean handles(final Object o, final Options options) {
        Drawable drawable = (Drawable) o;
        return true;
    }
}
