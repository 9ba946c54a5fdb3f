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
    public final TopUpDataSource analyticsTracker;
    public final PaymentService topUpUseCase;
    public int selectedAmount;
    public int minimumAmount;

    public TopUpViewModel(WalletRepository repository, TopUpDataSource analyticsTracker, PaymentService topUpUseCase) {
        this.repository = repository;
        this.analyticsTracker = analyticsTracker;
        this.topUpUseCase = topUpUseCase;
    }

    public final WalletRepository getRepository() {
        return this.repository;
    }

    public final TopUpDataSource getAnalyticsTracker() {
        return this.analyticsTracker;
    }

    public final PaymentService getTopUpUseCase() {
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
