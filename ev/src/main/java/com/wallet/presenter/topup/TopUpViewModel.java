package com.wallet.presenter.topup;

import app.ui.common.BaseViewModel;
import app.wallet.data.WalletRepository;
import payment.PaymentService;
import walletdata.TopUpDataSource;

/**
 * View model of the top-up screen. The suspend steps live in GetMyWalletTopUpCoroutine.kt,
 * GetTopUpCoroutine.kt and OnTopUpCoroutine.kt; selectedAmount is the amount picked on screen and
 * minimumAmount (pageSize there) the least amount the server accepts.
 */
public final class TopUpViewModel extends BaseViewModel {
    public final WalletRepository repository;
    public final PaymentService analyticsTracker;
    public final TopUpDataSource topUpUseCase;
    public int selectedAmount;
    public int minimumAmount;

    // The Koin definition passes the top-up creator second and the options source third.
    public TopUpViewModel(WalletRepository repository, TopUpDataSource topUpUseCase, PaymentService analyticsTracker) {
        this.repository = repository;
        this.analyticsTracker = analyticsTracker;
        this.topUpUseCase = topUpUseCase;
    }

    public final WalletRepository getRepository() {
        return this.repository;
    }

    public final PaymentService getAnalyticsTracker() {
        return this.analyticsTracker;
    }

    public final TopUpDataSource getTopUpUseCase() {
        return this.topUpUseCase;
    }

    public final int getSelectedAmount() {
        return this.selectedAmount;
    }

    public final int getPageSize() {
        return this.minimumAmount;
    }

    public final void setPageSize(int minimumAmount) {
        this.minimumAmount = minimumAmount;
    }
}
