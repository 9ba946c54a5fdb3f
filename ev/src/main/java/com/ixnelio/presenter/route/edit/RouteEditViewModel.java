package com.ixnelio.presenter.route.edit;

import app.ui.common.BaseViewModel;

import V2.RouteRepository;

import Vd.RouteUseCase;

import com.ixnelio.domain.model.WayPointModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the waypoints for the route edit screen.
 */
public final class RouteEditViewModel extends BaseViewModel {

    public final RouteRepository repository;

    public final RouteUseCase useCase;

    /**
     * Stays empty until the fragment's onViewCreated replaces it with the repository's waypoints.
     */
    public List<WayPointModel> waypoints = new ArrayList<>();

    public RouteEditViewModel(RouteRepository repository, RouteUseCase routeUseCase) {
        this.repository = repository;
        this.useCase = routeUseCase;
    }

}
