package app.common;

import ab.B_2;

import nb.a_2;

import android.graphics.drawable.Drawable;

/**
 * Both callbacks are optional and skipped when null. The resource must be a Drawable or the cast
 * throws.
 */
public final class GlideCallback implements v2.f_2<Drawable> {

    public final a_2<B_2> onCleared;

    public final a_2<B_2> onReady;

    public GlideCallback(a_2<B_2> onCleared, a_2<B_2> onReady) {
        this.onCleared = onCleared;
        this.onReady = onReady;
    }

    @Override
    public final void a(Object resource) {
        Drawable drawable = (Drawable) resource;
        a_2<B_2> function0 = this.onReady;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public final void b() {
        a_2<B_2> function0 = this.onCleared;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
