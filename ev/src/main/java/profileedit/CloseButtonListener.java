package profileedit;

import com.cytalor.presenter.edit.ProfileEditFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The edit screen's close button: goes back the way the back key does (asking when changed). */
public final class CloseButtonListener implements Function0<Unit> {
    public final ProfileEditFragment fragment;

    public CloseButtonListener(ProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        return Unit.INSTANCE;
    }
}
