/*
 * Base resource for drawables: the constructor rejects null, prepare builds drawing caches for
 * bitmap and GIF drawables ahead of use, and get hands out a separate drawable on each call where
 * the drawable allows it.
 */
package app.drawable;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import checks.Preconditions;

import engine.Initializable;
import engine.Resource;

import gif.GifDrawable;

public abstract class DrawableResource<T extends Drawable> implements Resource, Initializable {
    public final T drawable;

    public DrawableResource(T drawable) {
        Preconditions.checkNotNull(drawable, "Argument must not be null");
        this.drawable = drawable;
    }

    @Override
    public void prepare() {
        T current = this.drawable;
        if (current instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) current;
            // prepareToDraw builds the bitmap's drawing caches before its first draw; drawable
            // types other than these two are left alone.
            bitmapDrawable.getBitmap().prepareToDraw();
        } else if (current instanceof GifDrawable) {
            GifDrawable gifDrawable = (GifDrawable) current;
            gifDrawable.state.frameLoader.firstFrame.prepareToDraw();
        }

    }

    @Override
    public final Object get() {
        Drawable.ConstantState constantState = this.drawable.getConstantState();
        // A drawable made from the constant state shares the underlying data but has its own
        // bounds and mutable properties, so callers don't disturb each other. Drawables without a
        // constant state are returned as the one shared instance.
        return constantState == null ? this.drawable : constantState.newDrawable();
    }
}
