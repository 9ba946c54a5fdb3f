/*
 * A view-click callback that finds the profile edit fragment's nav controller and follows
 * action_view_4. The clicked view itself is ignored.
 */
package navigation;

import android.view.View;
import androidx.navigation.fragment.NavHostFragment;
import com.cytalor.R;
import com.cytalor.presenter.edit.ProfileEditFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Click on the edit screen's gender row: opens the gender selector. */
public final class GenderSelectorClickListener implements Function1<View, Unit> {
    public final int arity;
    public final ProfileEditFragment fragment;

    public GenderSelectorClickListener(int arity, ProfileEditFragment fragment) {
        this.arity = arity;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View view) {
        NavHostFragment.findNavController(fragment).navigate(R.id.action_view_4);
        // Returns Unit because Kotlin callers use this object as a (View) -> Unit function.
        return Unit.INSTANCE;
    }
}
