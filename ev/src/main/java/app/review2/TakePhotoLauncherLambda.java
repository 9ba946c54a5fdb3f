/*
 * Two-argument callback that ignores its String and Bundle and opens TakePhotoActivity through the
 * given launcher. The captured photo comes back to the callback that launcher was registered with.
 */
package app.review2;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

import com.component.view.photo.TakePhotoActivity;
import com.dalsania.presenter.review.WriteReviewFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TakePhotoLauncherLambda extends Lambda<Unit> implements Function2<String, Bundle, Unit> {
    public final ActivityResultLauncher<Intent> launcher;
    public final WriteReviewFragment fragment;

    public TakePhotoLauncherLambda(ActivityResultLauncher<Intent> launcher, WriteReviewFragment stationInfoFragment) {
        super(2);
        this.launcher = launcher;
        this.fragment = stationInfoFragment;
    }

    @Override
    public final Unit invoke(String str, Bundle bundle) {
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // this runs.
        Intent intent = new Intent(this.fragment.requireContext(), (Class<?>) TakePhotoActivity.class);
        this.launcher.launch(intent);
        return Unit.INSTANCE;
    }
}
