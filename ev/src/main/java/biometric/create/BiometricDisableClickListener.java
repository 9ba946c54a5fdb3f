/*
 * On a dialog click, dismisses the dialog, stores false for biometric login in the view model's
 * preferences, then cancels the repository's current biometric session when there is one.
 */
package biometric.create;

import android.content.DialogInterface;

import com.normevio.presenter.create.CreateBiometricFragment;

import biometric.BiometricSession;

/**
 * Turns biometric login off from the create screen.
 */
public final class BiometricDisableClickListener implements DialogInterface.OnClickListener
{
    /**
     * The view model is looked up through this fragment at click time, so the current preferences
     * and session are used.
     */
    public final CreateBiometricFragment fragment;

    public BiometricDisableClickListener(CreateBiometricFragment createBiometricFragment)
    {
        fragment = createBiometricFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        CreateBiometricFragment createBiometricFragment = fragment;
        dialog.dismiss();
        BiometricViewModel viewModel = createBiometricFragment.getViewModel();
        // This mirrors mode 0 of BiometricDialogClickListener, but writes false instead of true.
        viewModel.preferences.setAllowBiometric(false);
        BiometricSession biometricSession = viewModel.repository.session;
        // The session may be null, so it is checked before cancelling.
        if(biometricSession != null) {
            biometricSession.cancel();
        }
    }
}
