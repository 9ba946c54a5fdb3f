/*
 * Handles dialog button presses for three screens: charging, profile edit and about. Each branch
 * casts the stored fragment reference to its own screen type, so a kind paired with the wrong
 * fragment fails with a ClassCastException. Neither the dialog nor the which argument is read, so
 * every button this listener is attached to acts the same.
 */
package app.ui.action;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import base.AddressFragmentRef;

import com.beldavik.presenter.charging.ChargingFragment;
import com.beldavik.presenter.charging.ChargingViewModel;
import com.beldavik.presenter.charging.PerformStopChargingContinuation;
import com.beldavik.presenter.charging.PerformStopChargingContinuation2;
import com.cytalor.presenter.edit.ProfileEditFragment;
import com.cytalor.presenter.edit.ProfileEditViewModel;
import com.cytalor.presenter.setting.about.AboutFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import databinding.FragmentProfileEditBinding;

/**
 * A dialog button {@link DialogInterface.OnClickListener} whose body is selected by
 * {@code kind}: 0 stops charging, 1 submits the edited profile fields, any other value dials
 * the contact number or opens an e-mail chooser on the about screen.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Kinds 0 and 1 have their own cases. Every other value, such as the 2 passed by the about
     * screen's contact dialog, takes the default branch.
     */
    public final int kind;
    public final AddressFragmentRef target;

    public DialogClickListener(AddressFragmentRef target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AddressFragmentRef f = this.target;
        switch (this.kind) {
            case 0: {
                // Start the stop-charging flow.
                ChargingFragment frag = (ChargingFragment) f;
                Intrinsics.checkNotNullParameter(frag, "this$0");
                ChargingViewModel viewModel = frag.getViewModel();
                Context context = frag.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // Same launch as ChargingStopClickListener: the stop coroutine, plus a second one
                // given the view model and the context.
                viewModel.launch(new PerformStopChargingContinuation(viewModel, null),
                        new PerformStopChargingContinuation2(viewModel, context, null));
                break;
            }
            case 1: {
                // Submit the edited profile fields; the mobile number is sent without dashes.
                KProperty<Object>[] properties = ProfileEditFragment.DELEGATED_PROPERTIES;
                ProfileEditFragment frag = (ProfileEditFragment) f;
                Intrinsics.checkNotNullParameter(frag, "this$0");
                FragmentProfileEditBinding binding = frag.getBinding();
                ProfileEditViewModel viewModel = frag.getViewModel();
                String lastName = binding.lastNameInput.getText();
                String firstName = binding.firstNameInput.getText();
                // Only the mobile number has its dashes removed, so 12-34-56 is sent as 123456.
                // The names are sent as the inputs return them.
                String mobileNumber = binding.mobileInput.getText().replace("-", "");
                // The gender is taken from the displayed text and converted with toString.
                String gender = binding.genderText.getText().toString();
                // The argument order is first name, last name, mobile number, gender.
                viewModel.updateProfile(firstName, lastName, mobileNumber, gender);
                break;
            }
            default: {
                // About screen contact dialog: option 0 opens the dialer, otherwise an
                // e-mail client chooser.
                KProperty<Object>[] properties = AboutFragment.$$delegatedProperties;
                AboutFragment frag = (AboutFragment) f;
                Intrinsics.checkNotNullParameter(frag, "this$0");
                if (frag.tapCount == 0) {
                    // The extension has its dashes removed and surrounding whitespace trimmed
                    // before the tel: prefix is added, so 12-34 becomes tel:1234. ACTION_DIAL only
                    // fills in the dialer and places no call.
                    Uri number = Uri.parse(
                            "tel:" + frag.extension.replace("-", "").trim());
                    Intent tabTwoIntent = new Intent("android.intent.action.DIAL", number);
                    frag.requireActivity().startActivity(tabTwoIntent);
                } else {
                    // ACTION_SEND with the type message/rfc822 offers the chooser the apps that
                    // handle that mail type. The about screen's address is the single recipient.
                    Intent mailIntent = new Intent("android.intent.action.SEND");
                    mailIntent.putExtra("android.intent.extra.EMAIL", new String[]{frag.email});
                    mailIntent.setType("message/rfc822");
                    frag.startActivity(Intent.createChooser(mailIntent,
                            "Choose an Email client :"));
                }
                break;
            }
        }
    }
}
