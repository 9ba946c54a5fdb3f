package profileedit;

import com.cytalor.presenter.edit.ProfileEditFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Text change in the edit screen's lastNameInput field: marks it touched, so leaving asks first. */
public final class LastNameChangeListener implements Function1<String, Unit> {
    public final int arity;
    public final ProfileEditFragment fragment;

    public LastNameChangeListener(int arity, ProfileEditFragment fragment) {
        this.arity = arity;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(String text) {
        fragment.getBinding().lastNameInput.isTouched = true;
        return Unit.INSTANCE;
    }
}
