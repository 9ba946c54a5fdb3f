/*
 * Holds the waypoint store and preferences supplied when the view model is created, plus a working
 * waypoint list that RouteEditFragment fills when its view is created.
 */
package com.ixnelio.presenter.route.edit;

import app.ui.common.BaseViewModel;

import app.place.WayPointStore;

import app.charger.repository.AppPreferences;

import com.ixnelio.domain.model.WayPointModel;

import java.util.ArrayList;
import java.util.List;

public final class RouteEditViewModel extends BaseViewModel {

    public final WayPointStore repository;

    public final AppPreferences useCase;

    /**
     * Starts empty and is replaced by the fragment with a copy of the store's waypoints.
     */
    public List<WayPointModel> waypoints = new ArrayList<>();

    public RouteEditViewModel(WayPointStore repository, AppPreferences routeUseCase) {
        this.repository = repository;
        this.useCase = routeUseCase;
    }

}
