package formwatchers;

import com.cytalor.presenter.edit.ProfileEditFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Text change in the edit screen's firstNameInput field: marks it touched, so leaving asks first. */
public final class FirstNameChangeListener implements Function1<String, Unit> {
    public final int arity;
    public final ProfileEditFragment fragment;

    public FirstNameChangeListener(ProfileEditFragment fragment, int arity) {
        this.arity = arity;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(String text) {
        fragment.getBinding().firstNameInput.isTouched = true;
        return Unit.INSTANCE;
    }
}
