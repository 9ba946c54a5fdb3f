/*
 * Reads the GenderModel parcelable from the selector's result bundle and writes its title into the
 * form. It stores the gender's id and sets a changed flag on the view model for the save.
 */
package profileedit;

import android.os.Bundle;
import com.cytalor.presenter.edit.ProfileEditFragment;
import com.cytalor.presenter.edit.ProfileEditViewModel;
import databinding.FragmentProfileEditBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import share.data.domain.lookup.model.GenderModel;

/** Result "gender_selector": shows the chosen gender and keeps its id for the save. */
public final class GenderSelectorListener implements Function2<String, Bundle, Unit> {
    public final ProfileEditFragment fragment;
    public final FragmentProfileEditBinding binding;

    public GenderSelectorListener(ProfileEditFragment fragment, FragmentProfileEditBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public Unit invoke(String requestKey, Bundle bundle) {
        GenderModel gender = bundle.getParcelable("gender");
        // A bundle without a gender leaves both the form and the view model untouched.
        if (gender != null) {
            // The text is set through fragment.getBinding(), not through the binding field held
            // here.
            fragment.getBinding().genderText.setText(gender.getTitle());
            ProfileEditViewModel viewModel = fragment.getViewModel();
            viewModel.genderId = gender.getId();
            viewModel.genderChanged = true;
        }
        return Unit.INSTANCE;
    }
}
