/*
 * Drives PIN entry on the creation screen: each text change is logged, and when the entry reaches
 * the PIN view's item count the watcher checks or stores it through the fragment's
 * BiometricViewModel. In change or remove mode the entry is matched against the saved PIN.
 * Otherwise the first full entry is kept, and the second must match it before the PIN is saved.
 * Results go to the view as CreateBiometricState events.
 */
package biometric.create;

import android.text.Editable;
import android.text.TextWatcher;

import com.normevio.presenter.create.CreateBiometricFragment;

import kotlin.jvm.internal.Intrinsics;

import com.normevio.databinding.FragmentCreateBiometricBinding;

import app.logging.Logger2;

import app.charger.repository.AppPreferences;

public final class PinTextWatcher implements TextWatcher
{
    public final FragmentCreateBiometricBinding adapter;
    public final CreateBiometricFragment fragment;

    public PinTextWatcher(FragmentCreateBiometricBinding pinCodeView, CreateBiometricFragment createBiometricFragment)
    {
        adapter = pinCodeView;
        fragment = createBiometricFragment;
    }

    @Override
    public final void afterTextChanged(Editable s)
    {
        String stringPin= String.valueOf(s);
        FragmentCreateBiometricBinding pinCodeView = adapter;
        Integer noOfDigits = null;

        // noOfDigits stays null only for a null Editable, so nothing happens then, even though
        // stringPin would read "null".
        if(s != null) {
            String stringS = s.toString();
            if(stringS != null) {
                noOfDigits = stringS.length();
            } else {
                noOfDigits = null;
            }
        }

        int noOfItems = pinCodeView.pinView.getItemCount();

        Logger2.tree.tag("MEA_LOG");
        Logger2.tree.log("afterTextChanged = %s", String.valueOf(noOfDigits));
        CreateBiometricFragment createBiometricFragment = fragment;
        // Once every digit is in, either verify the saved PIN or run the create and confirm steps.
        if(noOfDigits != null) {
            // Only an exact match acts: with a 4-item view, the fourth digit gives length 4 and
            // triggers the check, while 3 digits do nothing.
            if(noOfDigits.intValue() == noOfItems) {
                if((createBiometricFragment.getViewModel().pinSaved) || (createBiometricFragment.getViewModel().pinConfirmed)) {
                    BiometricViewModel viewModel = createBiometricFragment.getViewModel();
                    String fragmentPin = viewModel.preferences.readCreatedPin();
                    // A null saved PIN never equals the entry, so that case reports PinInvalid.
                    if(stringPin.equals(fragmentPin)) {
                        // Remove mode is tested first, so it wins when both flags are set.
                        if(viewModel.pinConfirmed) {
                            AppPreferences appPreferences = viewModel.preferences;
                            appPreferences.clearCreatedPinSecrets();
                            appPreferences.setAllowBiometric(false);
                            viewModel.sendEvent(CreateBiometricState.PinCleared.instance);
                        } else {
                            // Clearing pinSaved after the old PIN is verified makes the next full
                            // entry start the create step.
                            viewModel.pinSaved = false;
                            viewModel.sendEvent(CreateBiometricState.ResetRequested.instance);
                        }

                    } else {
                        viewModel.sendEvent(CreateBiometricState.PinInvalid.instance);
                    }
                } else if(!createBiometricFragment.getViewModel().pinEntered) {
                    BiometricViewModel viewModel2 = createBiometricFragment.getViewModel();
                    viewModel2.pin = stringPin;
                    viewModel2.pinEntered = true;
                    viewModel2.sendEvent(CreateBiometricState.PinEntered.instance);
                } else if(createBiometricFragment.getViewModel().pinEntered) {
                    BiometricViewModel viewModel2 = createBiometricFragment.getViewModel();
                    if(Intrinsics.areEqual(viewModel2.pin, stringPin)) {
                        AppPreferences appPreferences2 = viewModel2.preferences;
                        // Old secrets are cleared before the new PIN is written.
                        appPreferences2.clearCreatedPinSecrets();
                        appPreferences2.saveCreatedPin(stringPin);
                        viewModel2.sendEvent(CreateBiometricState.PinConfirmed.instance);
                        // Resetting pinEntered lets a later full entry start a new create step.
                        viewModel2.pinEntered = false;
                    } else {
                        // On a mismatch the first entry and pinEntered are kept, so the next full
                        // entry is compared with it again.
                        viewModel2.sendEvent(CreateBiometricState.PinInvalid.instance);
                    }
                }
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count)
    {
        Logger2.tree.tag("MEA_LOG");
        // The entered PIN is masked so that it never reaches the log.
        Logger2.tree.log("onTextChanged() called with: s = [ " + (s == null ? "null" : "***") + " ], start = [ " + start  + " ], before = [ "  + before + " ], count = [ "  + count + " ]");
    }
}
