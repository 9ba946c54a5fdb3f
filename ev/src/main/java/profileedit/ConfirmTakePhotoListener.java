/*
 * Fragment-result handler that opens TakePhotoActivity for a result through the given launcher. It
 * does not read the request key or the bundle, and the launcher's callback receives whatever the
 * camera screen returns.
 */
package profileedit;

import android.content.Intent;
import android.os.Bundle;
import androidx.activity.result.ActivityResultLauncher;
import com.component.view.photo.TakePhotoActivity;
import com.cytalor.presenter.edit.ProfileEditFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Result "confirm_take_photo" (photo method chosen): opens the camera screen. */
public final class ConfirmTakePhotoListener implements Function2<String, Bundle, Unit> {
    public final int arity;
    public final ActivityResultLauncher<Intent> launcher;
    public final ProfileEditFragment fragment;

    public ConfirmTakePhotoListener(int arity, ActivityResultLauncher<Intent> launcher, ProfileEditFragment fragment) {
        this.arity = arity;
        this.launcher = launcher;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(String requestKey, Bundle bundle) {
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the result arrives.
        launcher.launch(new Intent(fragment.requireContext(), TakePhotoActivity.class));
        return Unit.INSTANCE;
    }
}
