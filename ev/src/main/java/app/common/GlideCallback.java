/*
 * Adapts two optional Kotlin callbacks to Glide's RequestListener for Drawable loads. A finished
 * load runs onReady, and a failed load runs onCleared. Each callback is skipped when it is null,
 * and neither method ever consumes the event.
 */
package app.common;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class GlideCallback implements RequestListener<Drawable> {

    /**
     * Run from onLoadFailed, not when a target is cleared. It may be null.
     */
    public final Function0<Unit> onCleared;

    /**
     * Run from onResourceReady each time a resource arrives. It may be null.
     */
    public final Function0<Unit> onReady;

    public GlideCallback(Function0<Unit> onCleared, Function0<Unit> onReady) {
        this.onCleared = onCleared;
        this.onReady = onReady;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        Function0<Unit> function0 = this.onReady;
        if (function0 != null) {
            function0.invoke();
        }
        // false: Glide still sets the resource (or the error placeholder) on the target.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        Function0<Unit> function0 = this.onCleared;
        if (function0 != null) {
            function0.invoke();
        }
        // false: Glide still sets the resource (or the error placeholder) on the target.
        return false;
    }
}
