package app.common;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import android.graphics.drawable.Drawable;

/**
 * Both callbacks are optional and skipped when null. The resource must be a Drawable or the cast
 * throws.
 */
public final class GlideCallback implements v2.f_2<Drawable> {

    public final Function0<Unit> onCleared;

    public final Function0<Unit> onReady;

    public GlideCallback(Function0<Unit> onCleared, Function0<Unit> onReady) {
        this.onCleared = onCleared;
        this.onReady = onReady;
    }

    @Override
    public final void a(Object resource) {
        Drawable drawable = (Drawable) resource;
        Function0<Unit> function0 = this.onReady;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public final void b() {
        Function0<Unit> function0 = this.onCleared;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
