package com.ixnelio.presenter.route.edit;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Written from its caller (RouteEditFragment): the header's end button. The edited waypoints are
 * stored back (the explore screen reads them from the same store) and the screen closes.
 */
public final class RouteEditEndButtonListener extends Lambda<Unit> implements Function0<Unit> {
    public final RouteEditFragment fragment;
    public final int kind;

    public RouteEditEndButtonListener(RouteEditFragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        RouteEditViewModel viewModel = (RouteEditViewModel) fragment.viewModel.getValue();
        viewModel.repository.save(viewModel.waypoints);
        // the explore screen shows the stops from the store when it is back (ExploreDestinations.RouteWayPoints)
        ((app.navigation.NavigationResultHolder) org.koin.java.KoinJavaComponent.get(app.navigation.NavigationResultHolder.class))
                .navigate(app.navigation.ExploreDestinations.RouteWayPoints.INSTANCE, new android.os.Bundle());
        NavHostFragment.findNavController(fragment).navigateUp();
        return Unit.INSTANCE;
    }
}
