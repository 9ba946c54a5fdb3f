/*
 * Koin view-model definition that resolves a WalletRepository and passes it to a new
 * MyPointViewModel on every invocation.
 */
package app.inject;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import com.wallet.presenter.point.MyPointViewModel;

import org.koin.core.scope.Scope;

import app.wallet.data.WalletRepository;

public final class PointViewModelDef extends Lambda<MyPointViewModel> implements Function2<Scope, ParametersHolder, MyPointViewModel> {
    /**
     * Shared stateless instance; arity 2 matches the Scope and ParametersHolder arguments.
     */
    public static final PointViewModelDef INSTANCE = new PointViewModelDef(2);

    public PointViewModelDef(int arity) {
        super(arity);
    }

    @Override
    public final MyPointViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The repository is looked up by type alone, with no qualifier or parameters.
        return new MyPointViewModel((WalletRepository) viewModel.get(Reflection.getOrCreateKotlinClass(WalletRepository.class), null, null));
    }
}
