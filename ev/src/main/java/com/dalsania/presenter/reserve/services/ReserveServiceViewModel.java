/*
 * Keeps the reserve screen's selected connector and hourly price, set by the fragment, and turns
 * them into a SetConnectorDetail event through sendEvent.
 */
package com.dalsania.presenter.reserve.services;

import app.viewstate.ViewStateStore;

import kotlin.Pair;

import app.ui.common.BaseViewModel;

import dorletix.mapper.ReserveUseCase;

import share.data.domain.station.model.ConnectorModel;
import share.data.domain.station.model.EvseModel;
import share.data.domain.station.model.StationServicesPriceHourModel;

import app.charger.repository.StationState;

public final class ReserveServiceViewModel extends BaseViewModel {
    /**
     * First is the EVSE, second the connector; null until the fragment copies it from the station
     * store.
     */
    public Pair<EvseModel, ConnectorModel> selectedConnector;
    public StationServicesPriceHourModel selectedPrice;
    public final StationState stationStore;
    public final ReserveUseCase reserveRepository;
    public final ViewStateStore dependencies;

    public ReserveServiceViewModel(StationState stationStore, ReserveUseCase reserveRepository,
            ViewStateStore dependencies) {
        this.stationStore = stationStore;
        this.reserveRepository = reserveRepository;
        this.dependencies = dependencies;
    }

    public final void updateConnectorDetail(StationServicesPriceHourModel model) {
        Pair<EvseModel, ConnectorModel> connector = selectedConnector;
        ConnectorModel connectorModel = connector != null ? connector.getSecond() : null;
        EvseModel evseModel = connector != null ? connector.getFirst() : null;
        // String.valueOf renders the hour count, so hour 2 gives "2"; a null model yields the text
        // null.
        String serviceTitle = String.valueOf(model != null ? Integer.valueOf(model.getHour()) : null);
        // Either part may be null when no connector is selected; handleEvent checks both.
        sendEvent(new ReserveServiceEvent.SetConnectorDetail(evseModel, connectorModel, serviceTitle));
    }
}
