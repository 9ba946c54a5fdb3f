package profileedit;

import android.app.Activity;
import android.view.View;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.cytalor.presenter.edit.ProfileEditFragment;
import java.io.File;

/** Result of the camera screen: the photo file ("take_photo_result") becomes the new avatar. */
public final class TakePhotoResultCallback implements ActivityResultCallback<ActivityResult> {
    public final ProfileEditFragment fragment;

    public TakePhotoResultCallback(ProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
            return;
        }
        File file = (File) result.getData().getSerializableExtra("take_photo_result");
        if (file != null) {
            showPhoto(fragment, file);
        }
    }

    /** Keeps the file for the upload on save and shows it in place of the initials. */
    public static void showPhoto(ProfileEditFragment fragment, File file) {
        fragment.getViewModel().photoFile = file;
        fragment.getViewModel().photoChanged = true;
        fragment.getBinding().placeholderLayout.setVisibility(View.GONE);
        fragment.getBinding().avatar.setVisibility(View.VISIBLE);
        fragment.getBinding().avatar.setImageURI(android.net.Uri.fromFile(file));
    }
}
