/*
 * Save click handler for the profile edit screen. When the fragment's isFormComplete check passes,
 * it reads the three text inputs and the gender label from the binding and passes them to the view
 * model's updateProfile.
 */
package clicks;

import android.view.View;
import com.cytalor.presenter.edit.ProfileEditFragment;
import databinding.FragmentProfileEditBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Save on the edit screen: sends the form once gender, names and mobile number are filled in. */
public final class SaveClickListener implements Function1<View, Unit> {
    public final ProfileEditFragment fragment;
    public final FragmentProfileEditBinding binding;
    public final int arity;

    public SaveClickListener(ProfileEditFragment fragment, FragmentProfileEditBinding binding, int arity) {
        this.fragment = fragment;
        this.binding = binding;
        this.arity = arity;
    }

    @Override
    public Unit invoke(View view) {
        // isFormComplete alone decides whether anything is sent. An incomplete form just returns
        // Unit, with no call to the view model.
        if (fragment.isFormComplete()) {
            // The three inputs are passed as returned by getText, while the gender label is first
            // turned into a String.
            fragment.getViewModel().updateProfile(binding.firstNameInput.getText(), binding.lastNameInput.getText(),
                    binding.mobileInput.getText(), binding.genderText.getText().toString());
        }
        return Unit.INSTANCE;
    }
}
