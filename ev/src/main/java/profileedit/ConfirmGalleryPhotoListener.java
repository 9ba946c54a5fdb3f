/*
 * Fragment-result handler that launches an ACTION_PICK intent through the given launcher, whose
 * callback receives the pick's result. It does not read the request key or the bundle.
 */
package profileedit;

import android.content.Intent;
import android.os.Bundle;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Result "confirm_gallery_photo" (photo method chosen): opens the gallery picker. */
public final class ConfirmGalleryPhotoListener implements Function2<String, Bundle, Unit> {
    public final ActivityResultLauncher<Intent> launcher;

    public ConfirmGalleryPhotoListener(ActivityResultLauncher<Intent> launcher) {
        this.launcher = launcher;
    }

    @Override
    public Unit invoke(String requestKey, Bundle bundle) {
        launcher.launch(new Intent(Intent.ACTION_PICK).setType("image/*"));
        return Unit.INSTANCE;
    }
}
