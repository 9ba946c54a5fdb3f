/*
 * Holds the tax-invoice screen's dependencies and a taxInfo slot. It offers two entry points,
 * runRequest and launchRequest, which both pass the block and error handler unchanged to
 * BaseViewModel.launchSafely and return its Job. The screen's states reach the UI through
 * sendEvent, which the request handlers call on this view model.
 */
package com.gartevex.presenter;

import app.charger.repository.AppPreferences;
import app.domain.tax.TaxInfoUseCase;
import app.ui.common.BaseViewModel;

import domain.usecase.SuspendUseCase;

import share.data.domain.tax.model.TaxInfoModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

public final class TaxInvoiceViewModel extends BaseViewModel {
    public final TaxInfoUseCase taxInvoiceUseCase;
    public final AppPreferences taxRepository;
    /**
     * Not set by the constructor, so it stays null until something assigns it.
     */
    public TaxInfoModel taxInfo;
    public final SuspendUseCase tracker;

    public TaxInvoiceViewModel(AppPreferences appPreferences, TaxInfoUseCase taxInfoUseCase, SuspendUseCase suspendUseCase) {
        this.taxRepository = appPreferences;
        this.taxInvoiceUseCase = taxInfoUseCase;
        this.tracker = suspendUseCase;
    }

    /** launchSafely under the name TaxInvoiceFragment uses for the tax-info load. */
    public final Job runRequest(Function1 block, Function2 onError) {
        return launchSafely(block, onError);
    }

    /** launchSafely under the name TaxInvoiceSubmitListener uses for the invoice request. */
    public final Job launchRequest(Function1 block, Function2 onError) {
        return launchSafely(block, onError);
    }
}
