/*
 * No-argument callback that runs one of four screen actions chosen by caseIndex, casting target to
 * the type that case expects. The actions are going up from the user's review screen, showing a
 * two-button dialog on the profile screen, opening the change-password screen from settings, and
 * popping the back stack from a header view. A target of the wrong type fails with
 * ClassCastException only when invoked, not at construction.
 */
package app.review2;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.common.ImageLoaderHelper;
import com.component.view.HeaderView;
import com.cytalor.presenter.ProfileFragment;
import com.cytalor.presenter.setting.SettingFragment;
import com.dalsania.presenter.review.StationMyReviewFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.ui.action.NoOpClickListener;
import navigation.NavigationController;
import viewbinding.ProfileDialogClickListener;

public final class FragmentActionLambda extends Lambda<Unit> implements Function0<Unit> {
    public final int caseIndex;
    public final Object target;

    public FragmentActionLambda(int caseIndex, Object target) {
        super(0);
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Unit invoke() {
        switch (caseIndex) {
            case 0: {
                StationMyReviewFragment stationMyReviewFragment = (StationMyReviewFragment) this.target;
                NavController navController = ImageLoaderHelper.findNavController(stationMyReviewFragment);
                navController.navigateUp();
            }
            return Unit.INSTANCE;
            case 1: {
                ProfileFragment profileFragment = (ProfileFragment) this.target;
                // The positive button only dismisses through NoOpClickListener, while the negative
                // button hands off to ProfileDialogClickListener. The title and the negative label
                // share the same string resource.
                MaterialAlertDialogBuilder roundedDialogBuilder = new MaterialAlertDialogBuilder(profileFragment.requireContext());
                String title = profileFragment.getResources().getString(2131952270);
                roundedDialogBuilder.setTitle(title);
                roundedDialogBuilder.setPositiveButton(profileFragment.getResources().getString(2131951675), new NoOpClickListener());
                roundedDialogBuilder.setNegativeButton(profileFragment.getResources().getString(2131952270), new ProfileDialogClickListener(profileFragment));
                roundedDialogBuilder.show();
                return Unit.INSTANCE;
            }
            case 2: {
                NavigationController.navigate(R.id.changePasswordFragment, ImageLoaderHelper.findNavController((SettingFragment) this.target));
            }
            return Unit.INSTANCE;
            default: {
                // Any caseIndex other than 0, 1 or 2 lands here; it finds the NavController from
                // the view instead of from a fragment.
                Navigation.findNavController((HeaderView) this.target).popBackStack();
            }
            return Unit.INSTANCE;
        }
    }
}
