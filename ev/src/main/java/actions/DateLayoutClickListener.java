package actions;

import android.view.View;
import androidx.navigation.fragment.NavHostFragment;
import com.cytalor.R;
import com.cytalor.presenter.edit.ProfileEditFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Click on the edit screen's photo area: opens the choice of taking or picking a photo. */
public final class DateLayoutClickListener implements Function1<View, Unit> {
    public final int arity;
    public final ProfileEditFragment fragment;

    public DateLayoutClickListener(int arity, ProfileEditFragment fragment) {
        this.arity = arity;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View view) {
        NavHostFragment.findNavController(fragment).navigate(R.id.action_click_2);
        return Unit.INSTANCE;
    }
}
