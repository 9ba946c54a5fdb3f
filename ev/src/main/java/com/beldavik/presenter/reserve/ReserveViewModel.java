/*
 * View model for the reserve screen that holds five injected collaborators and the session being
 * shown. The constructor only stores the collaborators. CancelReserveContinuation reports cancel
 * failures through its sendEvent.
 */
package com.beldavik.presenter.reserve;

import app.ui.common.BaseViewModel;
import app.model.SessionDetailModel;
import app.payment3.TransactionUseCase;
import app.charger.repository.AppPreferences;
import app.viewstate.ViewStateStore;
import app.charger.usecase.SessionUseCase;
import app.charger.data.ChargerSessionPort;

public final class ReserveViewModel extends BaseViewModel {

    public final ChargerSessionPort reserveRepository;
    public final SessionUseCase chargerApi;
    public final TransactionUseCase sessionStore;
    public final ViewStateStore logger3;
    public final AppPreferences navigator;
    /**
     * The constructor does not set this, so it stays null until other code assigns a session.
     */
    public SessionDetailModel currentSession;

    public ReserveViewModel(ChargerSessionPort reserveRepository, SessionUseCase chargerApi, TransactionUseCase sessionStore, ViewStateStore logger3, AppPreferences navigator) {
        this.reserveRepository = reserveRepository;
        this.chargerApi = chargerApi;
        this.sessionStore = sessionStore;
        this.logger3 = logger3;
        this.navigator = navigator;
    }
}
