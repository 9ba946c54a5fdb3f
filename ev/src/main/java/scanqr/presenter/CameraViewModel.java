package scanqr.presenter;

import androidx.lifecycle.MutableLiveData;

import android.app.Application;

/**
 * The constructor only forwards the application; uiState starts null.
 */
public final class CameraViewModel extends T0.b_2 {
    public MutableLiveData<V.g_2> uiState;

    public CameraViewModel(Application application) {
        super(application);
    }
}
