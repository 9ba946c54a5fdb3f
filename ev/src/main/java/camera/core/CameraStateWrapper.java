/*
 * Lets an x_2 be used where a V_2 is expected; the delegate is stored unchecked, so a null one
 * only fails when a forwarded method is called.
 */
package camera.core;

import C.V_2;

import F.R0_2;
import F.x_2;

/**
 * Forwards calls to the wrapped {@link x_2}; {@link #d()} always returns 0.
 */
public final class CameraStateWrapper implements V_2 {
    public final x_2 mDelegate;

    public CameraStateWrapper(x_2 delegate) {
        this.mDelegate = delegate;
    }

    @Override
    public R0_2 a() {
        return mDelegate.a();
    }

    @Override
    public void b(G.i_2.a_2 listener) {
        mDelegate.b(listener);
    }

    @Override
    public long c() {
        return mDelegate.c();
    }

    @Override
    public int d() {
        return 0;
    }
}
