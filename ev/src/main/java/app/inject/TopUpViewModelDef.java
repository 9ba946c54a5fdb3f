/*
 * Koin view-model definition that builds a TopUpViewModel from three scope lookups:
 * WalletRepository, TopUpDataSource and PaymentService.
 */
package app.inject;

import com.wallet.presenter.topup.TopUpViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import app.wallet.data.WalletRepository;

import payment.PaymentService;
import walletdata.TopUpDataSource;

public final class TopUpViewModelDef extends Lambda<TopUpViewModel> implements Function2<Scope, ParametersHolder, TopUpViewModel> {
    /**
     * Shared stateless instance; arity 2 matches the two Function2 arguments.
     */
    public static final TopUpViewModelDef INSTANCE = new TopUpViewModelDef(2);

    public TopUpViewModelDef(int arity) {
        super(arity);
    }

    @Override
    public final TopUpViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Requests the interface types TopUpDataSource and PaymentService, not the Impl classes
        // built elsewhere, so each resolves through whatever is bound to that interface. Each
        // lookup uses no qualifier.
        return new TopUpViewModel((WalletRepository) viewModel.get(Reflection.getOrCreateKotlinClass(WalletRepository.class), null, null), (TopUpDataSource) viewModel.get(Reflection.getOrCreateKotlinClass(TopUpDataSource.class), null, null), (PaymentService) viewModel.get(Reflection.getOrCreateKotlinClass(PaymentService.class), null, null));
    }
}
