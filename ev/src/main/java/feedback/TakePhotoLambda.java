/*
 * Opens the photo-taking screen when a fragment result arrives: the key and bundle are only
 * checked for null, then an explicit intent for TakePhotoActivity, built from the fragment's
 * context, goes to the stored launcher.
 */
package feedback;

import kotlin.Unit;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import com.component.view.photo.TakePhotoActivity;
import com.cytalor.presenter.feedback.FeedbackFragment;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Fragment-result callback that starts TakePhotoActivity through the given launcher.
 */
public final class TakePhotoLambda extends Lambda implements Function2 {
    public final ActivityResultLauncher<Intent> launcher;
    public final FeedbackFragment fragment;

    /**
     * super(2) sets the lambda's arity to match the two-argument invoke.
     */
    public TakePhotoLambda(ActivityResultLauncher<Intent> activityResultLauncher, FeedbackFragment feedbackFragment) {
        super(2);
        this.launcher = activityResultLauncher;
        this.fragment = feedbackFragment;
    }

    @Override // functions.Function2
    public final Object invoke(Object requestKey, Object result) {
        String key = (String) requestKey;
        Bundle bundle = (Bundle) result;
        // A null key or bundle throws here, so nothing is launched.
        Intrinsics.checkNotNullParameter(key, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
        // requireContext throws if the fragment is not attached when the result arrives.
        this.launcher.launch(new Intent(this.fragment.requireContext(), (Class<?>) TakePhotoActivity.class));
        // The activity's result goes to the launcher's own callback, not back to this method.
        return Unit.INSTANCE;
    }
}
