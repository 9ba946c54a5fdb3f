package handlers;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import com.auth.presenter.oauth.OAuthFragment;

/**
 * Written from its caller (OAuthFragment): the sign-in page in the browser was left. The sign-in
 * result itself comes back through the redirect (evapp://login), so the sign-in screen is closed.
 */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    public final OAuthFragment fragment;

    public ResultCallback(OAuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
