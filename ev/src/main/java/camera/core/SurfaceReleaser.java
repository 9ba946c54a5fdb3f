/*
 * When called with a result object, releases the stored Surface and then its SurfaceTexture. The
 * argument is cast to y0_2.c_2 first, so a value of another type throws ClassCastException before
 * anything is released.
 */
package camera.core;

import C.y0_2;

import android.graphics.SurfaceTexture;
import android.view.Surface;

/**
 * Releases the surface and its surface texture when invoked.
 */
public final class SurfaceReleaser implements z0.a_2 {
    public final Surface surface;
    public final SurfaceTexture surfaceTexture;

    public SurfaceReleaser(Surface surface, SurfaceTexture surfaceTexture) {
        this.surface = surface;
        this.surfaceTexture = surfaceTexture;
    }

    @Override
    public final void a(Object value) {
        y0_2.c_2 result = (y0_2.c_2) value;
        surface.release();
        surfaceTexture.release();
    }
}
