/*
 * Dialog button handler that clears the logged-in flag and starts logout work through the profile
 * view model, whichever button was pressed.
 */
package viewbinding;

import android.content.DialogInterface;

import com.cytalor.presenter.LogoutSuspend;
import com.cytalor.presenter.ProfileFragment;
import com.cytalor.presenter.ProfileViewModel;

/**
 * Handles the button click of the profile dialog.
 */
public final class ProfileDialogClickListener implements DialogInterface.OnClickListener {
    public final ProfileFragment fragment;

    public ProfileDialogClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ProfileFragment fragment = this.fragment;
        ProfileViewModel viewModel = fragment.getViewModel();
        // The logged-in flag is cleared before launch is called with a LogoutCoroutine and a
        // LogoutSuspend, both built from the view model and null.
        viewModel.profileRepository.setLoggedIn(false);
        viewModel.launch(new LogoutCoroutine(viewModel, null), new LogoutSuspend(viewModel, null));
    }
}
