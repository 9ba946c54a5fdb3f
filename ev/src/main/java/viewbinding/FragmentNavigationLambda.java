/*
 * A no-argument callback whose variant selects one of five navigation actions, casting target to
 * the matching type. Variant 0 goes from the profile to location settings, and 1 follows
 * action_setting from settings. Variant 2 navigates up from a HeaderView, 3 removes the route on
 * the explore screen, and any other pops back from the car band screen. Every branch returns
 * Unit.INSTANCE.
 */
package viewbinding;

import com.fenriria.ev.R;
import androidx.navigation.Navigation;

import kotlin.Unit;

import android.view.View;

import com.component.view.HeaderView;
import com.ixnelio.presenter.main.view.ExploreFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zalvabex.presenter.selector.carband.CarBandFragment;
import com.cytalor.presenter.ProfileFragment;
import com.cytalor.presenter.setting.SettingFragment;

import explore.presenter.main.ExploreViewModel;
import explore.presenter.main.RemoveRoutingErrorHandler;

import app.common.ImageLoaderHelper;

import navigation.NavigationController;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentNavigationLambda extends Lambda implements Function0 {
    public final int variant;
    public final Object target;

    public FragmentNavigationLambda(int i, Object obj) {
        super(0);
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ProfileFragment profileFragment = (ProfileFragment) this.target;
                NavigationController.navigate(R.id.locationSettingFragment, ImageLoaderHelper.findNavController(profileFragment));
                return Unit.INSTANCE;
            case 1:
                SettingFragment settingFragment = (SettingFragment) this.target;
                NavigationController.navigate(R.id.action_setting, ImageLoaderHelper.findNavController(settingFragment));
                return Unit.INSTANCE;
            case 2:
                // Here the NavController is found from the view itself rather than from a
                // fragment.
                Navigation.findNavController((HeaderView) this.target).navigateUp();
                return Unit.INSTANCE;
            case 3:
                ExploreFragment exploreFragment = (ExploreFragment) this.target;
                BottomSheetBehavior<View> bottomSheetBehavior = exploreFragment.bottomSheetBehavior;
                // The sheet reference may be null. When it is present, it is set to state 4,
                // BottomSheetBehavior's collapsed state, before the route is removed.
                if (bottomSheetBehavior != null) {
                    bottomSheetBehavior.setState(4);
                }
                ExploreViewModel viewModel = exploreFragment.getViewModel();
                viewModel.onClickRemoveRoute();
                return Unit.INSTANCE;
            default:
                // Any variant other than 0 to 3 ends up here.
                ImageLoaderHelper.findNavController((CarBandFragment) this.target).popBackStack();
                return Unit.INSTANCE;
        }
    }
}
