package scanqr.presenter;

import T0.C_2;

import android.app.Application;

/**
 * The constructor only forwards the application; uiState starts null.
 */
public final class CameraViewModel extends T0.b_2 {
    public C_2<V.g_2> uiState;

    public CameraViewModel(Application application) {
        super(application);
    }
}
