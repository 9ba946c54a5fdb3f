package com.wallet.presenter.point;

import app.ui.common.BaseViewModel;
import app.wallet.data.WalletRepository;

/** View model of the points screen; handleGetMyPoint (GetMyWalletPointCoroutine.kt) loads the wallet's points. */
public final class MyPointViewModel extends BaseViewModel {
    public final WalletRepository repository;

    public MyPointViewModel(WalletRepository repository) {
        this.repository = repository;
    }

    public final WalletRepository getRepository() {
        return this.repository;
    }
}
