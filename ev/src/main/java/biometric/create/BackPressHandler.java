/*
 * Handles back presses on the PIN creation screen: it either rewinds from the confirmation step or
 * passes the press on to the activity.
 */
package biometric.create;

import kotlin.Unit;

import android.os.Build;

import com.normevio.presenter.create.CreateBiometricFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class BackPressHandler extends Lambda<Unit> implements Function0<Unit>
{
    public final CreateBiometricFragment fragment;
    public BackPressHandler(CreateBiometricFragment createBiometricFragment)
    {
        super(0);
        fragment = createBiometricFragment;
    }

    @Override
    public final Unit invoke()
    {
        CreateBiometricFragment createBiometricFragment = fragment;
        // While the new PIN awaits confirmation, back returns to the first entry step.
        if(createBiometricFragment.getViewModel().pinEntered) {
            // These steps match BiometricViewModel.clearPin: the first entry is dropped and the
            // view is asked to show the create step again.
            BiometricViewModel viewModel = createBiometricFragment.getViewModel();
            viewModel.pinEntered = false;
            viewModel.pin = "";
            viewModel.sendEvent(CreateBiometricState.ResetRequested.instance);
        } else if(Build.VERSION.SDK_INT >= 33) {
            (createBiometricFragment.requireActivity()).getOnBackPressedDispatcher().onBackPressed();
        } else {
            // Below API 33 the activity's own onBackPressed is called; from API 33 the press goes
            // through its OnBackPressedDispatcher.
            createBiometricFragment.requireActivity().onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
