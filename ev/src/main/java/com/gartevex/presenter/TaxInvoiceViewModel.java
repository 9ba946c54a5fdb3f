package com.gartevex.presenter;

import app.charger.repository.AppPreferences;
import app.domain.tax.TaxInfoUseCase;
import app.ui.common.BaseViewModel;

import domain.usecase.SuspendUseCase;

import share.data.domain.tax.model.TaxInfoModel;

/**
 * Request and error continuations call sendEvent on this view model to drive the fragment.
 */
public final class TaxInvoiceViewModel extends BaseViewModel {
    public final TaxInfoUseCase taxInvoiceUseCase;
    public final AppPreferences taxRepository;
    /**
     * Mutable and null until assigned.
     */
    public TaxInfoModel taxInfo;
    public final SuspendUseCase tracker;

    public TaxInvoiceViewModel(AppPreferences appPreferences, TaxInfoUseCase taxInfoUseCase, SuspendUseCase suspendUseCase) {
        this.taxRepository = appPreferences;
        this.taxInvoiceUseCase = taxInfoUseCase;
        this.tracker = suspendUseCase;
    }
}
