/*
 * A no-argument action whose behaviour is chosen by kind, with target holding the object it acts
 * on. target must be the type that kind expects, or the cast in invoke throws ClassCastException.
 * Kinds 0 to 3 run a screen action and return Unit. Any other kind treats target as a Context,
 * inflates a layout and returns an EmptyRootBinding for it.
 */
package station.connector.ui;

import androidx.viewbinding.ViewBindings;

import app.common.ImageLoaderHelper;

import kotlin.Unit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixnelio.presenter.main.view.ExploreFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.cytalor.presenter.ProfileFragment;
import com.cytalor.presenter.ProfileViewModel;
import com.cytalor.presenter.setting.SettingFragment;
import com.dalsania.presenter.reserve.connector.StationConnectorSeeMoreFragment;

import explore.presenter.main.ExploreViewModel;

import com.cytalor.presenter.ProfileAction;
import events.LogoutEvent;

import navigation.NavigationController;

import view.binding.EmptyRootBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DeferredFragmentAction extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public DeferredFragmentAction(int i, Object obj) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 leaves the connector see-more screen by popping the back stack.
                ImageLoaderHelper.findNavController((StationConnectorSeeMoreFragment) this.target).popBackStack();
                return Unit.INSTANCE;
            case 1:
                ProfileViewModel profileViewModel = ((ProfileFragment) this.target).getViewModel();
                LogoutEvent profileAction = LogoutEvent.INSTANCE;
                // Kind 1 logs out by sending LogoutEvent to the profile view model's
                // coTwoRepository.
                profileViewModel.coTwoRepository.send(profileAction);
                return Unit.INSTANCE;
            case 2:
                int i = 2131296377;
                // Kind 2 navigates from the settings screen to the destination with this ID.
                NavigationController.navigate(i, ImageLoaderHelper.findNavController((SettingFragment) this.target));
                return Unit.INSTANCE;
            case 3:
                ExploreFragment exploreFragment = (ExploreFragment) this.target;
                BottomSheetBehavior<View> bottomSheetBehavior = exploreFragment.bottomSheetBehavior;
                if (bottomSheetBehavior != null) {
                    // 4 is BottomSheetBehavior.STATE_COLLAPSED. The sheet is collapsed only if it
                    // exists, and routing starts either way.
                    bottomSheetBehavior.setState(4);
                }
                exploreFragment.getViewModel().onClickRouting();
                return Unit.INSTANCE;
            default:
                // Inflated with no parent, so the returned root is not attached to any view.
                View inflate = LayoutInflater.from((Context) this.target).inflate(2131492914, null, false);
                // i2 follows the lookups so that the exception names the first child found
                // missing.
                int i2 = 2131296765;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131296765);
                if (appCompatTextView != null) {
                    i2 = 2131297002;
                    if (ViewBindings.findChildViewById(inflate, 2131297002) != null) {
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131297508);
                        if (appCompatTextView2 != null) {
                            // Only the root is kept in the binding; the three children just have
                            // to exist.
                            return new EmptyRootBinding((ConstraintLayout) inflate);
                        }
                        i2 = 2131297508;
                    }
                }
                String resourceName = inflate.getResources().getResourceName(i2);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
