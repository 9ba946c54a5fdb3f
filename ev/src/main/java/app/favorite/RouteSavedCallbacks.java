/*
 * One-argument callback whose integer selector picks one of three actions. Each action runs
 * against a fragment held as its AddressFragmentRef base type and cast back to the concrete type.
 * Selector 0 takes a RouteModel and navigates from the saved-routes list to the saved-route
 * destination. Selector 1 takes a name, collapses the explore bottom sheet and starts route
 * creation in the explore view model. Any other value takes a VehicleModel, writes it into the
 * current car state and navigates back. Each branch rejects a null argument and returns Unit.
 */
package app.favorite;

import android.os.Bundle;
import android.view.View;

import app.common.ImageLoaderHelper;

import app.vehicle.VehicleDetailsCoordinator;

import app.vehicle.model.CarModel;
import app.vehicle.model.CarValueModel;

import base.AddressFragmentRef;

import com.ixnelio.domain.model.RouteModel;
import com.ixnelio.presenter.main.view.ExploreFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zalvabex.presenter.selector.carband.CarBandFragment;

import destination.NavDestinations;

import explore.presenter.main.ExploreViewModel;
import explore.presenter.main.OnCreateRoutingContinuation;
import explore.presenter.main.OnCreateRoutingErrorContinuation;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

import repository.CarRepositoryState;

import route.RouteSavedViewModel;

import androidx.core.os.BundleKt;

import vehicle.model.VehicleModel;

public final class RouteSavedCallbacks extends Lambda implements Function1 {
    // Selects which of the actions in invoke() this instance performs.
    public final int $arity;
    /**
     * Must be the fragment type the selector expects: RouteSavedFragment for 0, ExploreFragment
     * for 1, and CarBandFragment for any other value.
     */
    public final AddressFragmentRef $this;

    public RouteSavedCallbacks(AddressFragmentRef addressFragmentRef, int i) {
        super(1);
        this.$arity = i;
        this.$this = addressFragmentRef;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.$arity) {
            case 0:
                Pair[] pairs = new Pair[1];
                RouteModel route = (RouteModel) obj;
                // A null route throws here, before the view model is created or any navigation
                // happens.
                Intrinsics.checkNotNullParameter(route, "it");
                KProperty[] kPropertyArr = RouteSavedFragment.bindingProperties;
                RouteSavedFragment routeSavedFragment = (RouteSavedFragment) this.$this;
                RouteSavedViewModel routeSavedViewModel = (RouteSavedViewModel) ((Lazy) routeSavedFragment.viewModelLazy).getValue();
                routeSavedViewModel.getClass();
                NavDestinations.RouteSavedDestination routeSavedDestination = NavDestinations.RouteSavedDestination.INSTANCE;
                pairs[0] = new Pair<>("routeModel", route);
                Bundle bundle = BundleKt.bundleOf(pairs);
                // Sends the route to the saved-route destination through the view model's
                // navigator, and only then pops this fragment's nav controller back.
                routeSavedViewModel.navigator.navigate(routeSavedDestination, bundle);
                ImageLoaderHelper.findNavController(routeSavedFragment).popBackStack();
                return unit;
            case 1:
                String name = (String) obj;
                Intrinsics.checkNotNullParameter(name, "name");
                ExploreFragment exploreFragment = (ExploreFragment) this.$this;
                BottomSheetBehavior<View> bottomSheetBehavior = exploreFragment.bottomSheetBehavior;
                if (bottomSheetBehavior != null) {
                    // Collapses the sheet (STATE_COLLAPSED) before route creation starts; this
                    // step is skipped if no behavior is attached.
                    bottomSheetBehavior.setState(4);
                }
                ExploreViewModel viewModel = exploreFragment.getViewModel();
                viewModel.getClass();
                // Route creation runs as a coroutine through launchSafely, with
                // OnCreateRoutingErrorContinuation passed as the second argument.
                viewModel.launchSafely(new OnCreateRoutingContinuation(viewModel, name, null), new OnCreateRoutingErrorContinuation(viewModel, null));
                return unit;
            default:
                VehicleModel it = (VehicleModel) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                VehicleDetailsCoordinator vehicleDetailsCoordinator = (VehicleDetailsCoordinator) ((Lazy) ((CarBandFragment) this.$this).viewModel$delegate).getValue();
                vehicleDetailsCoordinator.getClass();
                // Keeps the existing car's id when a car is already in state. When there is no
                // car, the id stays null and the update builds a car without one.
                String str = null;
                CarRepositoryState carRepositoryState = vehicleDetailsCoordinator.scope;
                carRepositoryState.getClass();
                CarModel carModel = carRepositoryState.getState();
                if (carModel != null) {
                    str = carModel.id;
                }
                CarValueModel carValueModel = new CarValueModel(it.name, it.shortName, it.value, it.brandImage);
                // Replaces the stored car with one that keeps the previous id and takes the chosen
                // vehicle's name, short name, value and brand image.
                carRepositoryState.update(new CarModel(str, carValueModel, 28));
                // Navigates back only after the state update call has been made.
                vehicleDetailsCoordinator.api.navigateBack();
                return unit;
        }
    }
}
