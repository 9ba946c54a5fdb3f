/*
 * Koin view-model definition that builds a WalletViewModel from a ViewStateStore, a
 * WalletRepository and a TransactionRepository, each resolved by type from the scope.
 */
package app.inject;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import app.viewstate.ViewStateStore;

import app.wallet.data.WalletRepository;

import walletdata.TransactionRepository;

import app.navigation.WalletViewModel;

public final class WalletViewModelDef extends Lambda<WalletViewModel> implements Function2<Scope, ParametersHolder, WalletViewModel> {
    /**
     * Shared stateless instance; arity 2 matches the two Function2 arguments.
     */
    public static final WalletViewModelDef INSTANCE = new WalletViewModelDef(2);

    public WalletViewModelDef(int arity) {
        super(arity);
    }

    @Override
    public final WalletViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The three lookups pass no qualifier or parameters and run in the constructor's argument
        // order. A missing definition for any of them makes Koin throw before the view model is
        // created.
        return new WalletViewModel((ViewStateStore) viewModel.get(Reflection.getOrCreateKotlinClass(ViewStateStore.class), null, null), (WalletRepository) viewModel.get(Reflection.getOrCreateKotlinClass(WalletRepository.class), null, null), (TransactionRepository) viewModel.get(Reflection.getOrCreateKotlinClass(TransactionRepository.class), null, null));
    }
}
