/*
 * Android ViewModel that only carries a LiveData slot for a ProcessCameraProvider; the field
 * starts null and must be assigned before anything observes it.
 */
package scanqr.presenter;

import androidx.lifecycle.MutableLiveData;

import android.app.Application;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.AndroidViewModel;

public final class CameraViewModel extends AndroidViewModel {
    public MutableLiveData<ProcessCameraProvider> uiState;

    public CameraViewModel(Application application) {
        super(application);
    }
}
