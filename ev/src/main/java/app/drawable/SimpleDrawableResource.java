/*
 * Resource for any drawable, with no pooling: its size is estimated from the intrinsic dimensions
 * and recycle does nothing.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

public final class SimpleDrawableResource extends DrawableResource<Drawable> {
    public SimpleDrawableResource(Drawable drawable) {
        super(drawable);
    }

    @Override
    public final Class<Drawable> getResourceClass() {
        return (Class<Drawable>) this.drawable.getClass();
    }

    @Override
    public final int getSize() {
        Drawable current = this.drawable;
        int width = current.getIntrinsicWidth();
        int height = current.getIntrinsicHeight();
        // Four bytes per pixel, floored at 1. For example, 10x20 gives 800, an unsized -1x-1 gives
        // 4, and any zero or negative product gives 1.
        return Math.max(1, width * height * 4);
    }

    @Override
    public final void recycle() {
    }
}
