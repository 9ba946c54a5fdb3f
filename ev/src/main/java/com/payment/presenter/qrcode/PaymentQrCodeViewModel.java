/*
 * Holds the PromptPay QR screen's collaborators as final public fields, set once by the
 * constructor and never reassigned.
 */
package com.payment.presenter.qrcode;

import app.charger.repository.AppPreferences;
import app.charger.usecase.SessionUseCase;
import app.charger.usecase.ReserveChargerSource;
import app.payment3.TransactionUseCase;
import app.ui.common.BaseViewModel;
import app.viewstate.ViewStateStore;

/**
 * View model of the PromptPay QR screen. performCheckStatus (PerformCheckStatusContinuation.kt)
 * loads the transaction through paymentRepository and sends the screen's events.
 */
public final class PaymentQrCodeViewModel extends BaseViewModel {
    public final SessionUseCase chargingSessionUseCase;
    public final ReserveChargerSource reserveChargerSource;
    public final TransactionUseCase paymentRepository;
    public final AppPreferences transactionSource;
    public final ViewStateStore viewStateStore;

    /**
     * Every argument is stored as given, and none is checked for null here.
     */
    public PaymentQrCodeViewModel(SessionUseCase chargingSessionUseCase, ReserveChargerSource reserveChargerSource, TransactionUseCase paymentRepository, AppPreferences transactionSource, ViewStateStore viewStateStore) {
        this.chargingSessionUseCase = chargingSessionUseCase;
        this.reserveChargerSource = reserveChargerSource;
        this.paymentRepository = paymentRepository;
        this.transactionSource = transactionSource;
        this.viewStateStore = viewStateStore;
    }

    /**
     * The getters cover three of the five fields; reserveChargerSource and viewStateStore are
     * reachable only through their public fields.
     */
    public final SessionUseCase getChargingSessionUseCase() {
        return this.chargingSessionUseCase;
    }

    public final TransactionUseCase getPaymentRepository() {
        return this.paymentRepository;
    }

    public final AppPreferences getTransactionSource() {
        return this.transactionSource;
    }
}
