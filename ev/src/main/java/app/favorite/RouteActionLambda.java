/*
 * Zero-argument callback shared by several screens: the integer given at construction picks one
 * action, and target holds the object that action works on, cast to the type it expects. The
 * actions are navigating onward from the manage-favorite dialog, opening the promo screen,
 * resolving a LocationHolder through Koin, opening the language screen, collapsing the explore
 * bottom sheet, and forwarding taps from two custom views to their optional listeners. Every
 * branch except the Koin lookup returns Unit.
 */
package app.favorite;

import android.os.Bundle;
import android.view.View;

import app.common.ImageLoaderHelper;

import com.ixnelio.R;
import com.ixnelio.domain.model.RouteModel;
import com.ixnelio.presenter.main.view.ExploreFragment;
import com.ixnelio.presenter.main.view.customview.NoFilterResultView;
import com.ixnelio.presenter.main.view.customview.routing.edit.RoutingTopView;
import com.ixnelio.presenter.save.route.view.ManageFavoriteRouteDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.cytalor.presenter.ProfileFragment;
import com.cytalor.presenter.setting.SettingFragment;

import destination.NavDestinations;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import app.charger.repository.LocationHolder;
import location.LocationLiveData;

import navigation.NavigationController;

import route.RouteViewModel;

import androidx.core.os.BundleKt;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

public final class RouteActionLambda extends Lambda implements Function0 {
    // Selects which of the actions in invoke() this instance performs.
    public final int $arity;
    /**
     * Its runtime type must match the branch chosen by $arity, or the cast in invoke() throws
     * ClassCastException.
     */
    public final Object target;

    public RouteActionLambda(int i, Object obj) {
        super(0);
        this.$arity = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object result;
        Object obj = this.target;
        switch (this.$arity) {
            case 0:
                KProperty[] kPropertyArr = ManageFavoriteRouteDialogFragment.bindingProperties;
                Pair[] pairs = new Pair[1];
                ManageFavoriteRouteDialogFragment fragment = (ManageFavoriteRouteDialogFragment) obj;
                // The current route is read from the view model and sent to the manage-favorite
                // destination under the key "route_model_key".
                RouteViewModel routeViewModel = (RouteViewModel) ((Lazy) fragment.viewModel).getValue();
                routeViewModel.getClass();
                NavDestinations.ManageFavoriteDestination manageFavoriteDestination = NavDestinations.ManageFavoriteDestination.INSTANCE;
                RouteModel routeModel = routeViewModel.routeModel;
                pairs[0] = new Pair<>("route_model_key", routeModel);
                Bundle bundle = BundleKt.bundleOf(pairs);
                routeViewModel.navigator.navigate(manageFavoriteDestination, bundle);
                // After navigating, the stack is popped back to the saved-routes destination;
                // because inclusive is false, that destination itself stays on the stack.
                ImageLoaderHelper.findNavController(fragment).popBackStack(R.id.navigation_saved_routes, false);
                result = Unit.INSTANCE;
                break;
            case 1:
                NavigationController.navigate(R.id.promoPageFragment, ImageLoaderHelper.findNavController((ProfileFragment) obj));
                result = Unit.INSTANCE;
                break;
            case 2:
                // This branch returns the resolved LocationHolder rather than Unit, so its caller
                // gets a dependency back.
                LocationLiveData locationLiveData = (LocationLiveData) obj;
                // Resolves from the component's own scope if it has one, else from the root scope.
                result = ((Object) locationLiveData instanceof KoinScopeComponent ? ((KoinScopeComponent) (Object) locationLiveData).getScope() : org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                        .get(Reflection.getOrCreateKotlinClass(LocationHolder.class), null, null);
                break;
            case 3:
                NavigationController.navigate(R.id.languageFragment, ImageLoaderHelper.findNavController((SettingFragment) obj));
                result = Unit.INSTANCE;
                break;
            case 4:
                BottomSheetBehavior<View> bottomSheetBehavior = ((ExploreFragment) obj).bottomSheetBehavior;
                if (bottomSheetBehavior != null) {
                    // State 4 is BottomSheetBehavior.STATE_COLLAPSED. If no behavior has been
                    // attached yet, nothing happens.
                    bottomSheetBehavior.setState(4);
                }
                result = Unit.INSTANCE;
                break;
            case 5:
                Function0<Unit> clickClearFilterButtonListener = ((NoFilterResultView) obj).getClickClearFilterButtonListener();
                // The listener is optional, so a view with no listener set simply ignores the tap.
                if (clickClearFilterButtonListener != null) {
                    clickClearFilterButtonListener.invoke();
                }
                result = Unit.INSTANCE;
                break;
            // Any selector other than 0 to 5 ends up here and treats target as a RoutingTopView.
            default:
                Function0<Unit> clickEditButtonListener = ((RoutingTopView) obj).getClickEditButtonListener();
                if (clickEditButtonListener != null) {
                    clickEditButtonListener.invoke();
                }
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
