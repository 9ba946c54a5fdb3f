/*
 * Handles the image picker's result for the profile edit screen. It copies the picked content into
 * a new app cache file and hands that file to the shared photo-display step. If the copy fails,
 * the partial file is deleted and a retry toast is shown.
 */
package callbacks;

import android.app.Activity;
import android.net.Uri;
import androidx.activity.result.ActivityResult;
import android.widget.Toast;
import androidx.activity.result.ActivityResultCallback;
import com.cytalor.presenter.edit.ProfileEditFragment;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import profileedit.TakePhotoResultCallback;

/** Result of the gallery picker: the picked image is copied to a cache file and becomes the new avatar. */
public final class GalleryResultCallback implements ActivityResultCallback<ActivityResult> {
    public final ProfileEditFragment fragment;

    public GalleryResultCallback(ProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // A cancelled pick, or a result without a content URI, is ignored silently.
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null || result.getData().getData() == null) {
            return;
        }
        Uri uri = result.getData().getData();
        // The millisecond timestamp in the name gives each pick its own file.
        File file = new File(fragment.requireContext().getCacheDir(), "profile_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = fragment.requireContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read signals the end of the stream.
            for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // Deletes the partly written file, so no broken image stays in the cache.
            file.delete();
            Toast.makeText(fragment.requireContext(), com.fenriria.ev.R.string.error_try_again, Toast.LENGTH_SHORT).show();
            return;
        }
        TakePhotoResultCallback.showPhoto(fragment, file);
    }
}
