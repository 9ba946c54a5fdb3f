/*
 * Reacts to a dialog button with one of two actions, chosen by the mode given at construction.
 */
package biometric.create;

import android.content.DialogInterface;

import com.normevio.presenter.create.CreateBiometricFragment;
import com.quanorix.presenter.SplashScreenActivity;

import kotlin.jvm.internal.Intrinsics;

import biometric.BiometricSession;

public final class BiometricDialogClickListener
 implements DialogInterface.OnClickListener
{
    public final int mode;
    /**
     * Must be a CreateBiometricFragment when mode is 0 and a SplashScreenActivity otherwise, or
     * the cast in onClick throws ClassCastException.
     */
    public final Object target;

    public BiometricDialogClickListener(int i, Object obj)
    {
        mode = i;
        target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i)
    {
        Object obj = target;
        // Mode 0 allows biometric login from the create screen; any other mode closes the splash screen.
        switch (mode)
        {
        case 0:
            dialog.dismiss();
            CreateBiometricFragment this_create = (CreateBiometricFragment)obj;
            BiometricViewModel viewModel = this_create.getViewModel();
            // The preference is saved before any running session is cancelled; a null session
            // means there is nothing to cancel.
            viewModel.preferences.setAllowBiometric(true);
            BiometricSession biometricSession = viewModel.repository.session;
            if(biometricSession != null) {
                biometricSession.cancel();
            }
            return;
        default:
            SplashScreenActivity this_SplashScreen = (SplashScreenActivity)obj;
            // Throws if the activity is null, before finish is called.
            Intrinsics.checkNotNullParameter(this_SplashScreen, "this$0");
            this_SplashScreen.finish();
            return;
        }
    }
}
