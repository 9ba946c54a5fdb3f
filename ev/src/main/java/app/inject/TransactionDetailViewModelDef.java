/*
 * Koin view-model definition that builds a TransactionDetailViewModel. It passes in three use
 * cases resolved from the scope: transaction, receipt and transaction detail.
 */
package app.inject;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import app.ui.adapters.TransactionDetailViewModel;

import app.payment3.ReceiptUseCase;
import app.payment3.TransactionUseCase;

import walletdata.TransactionDetailUseCase;

public final class TransactionDetailViewModelDef extends Lambda<TransactionDetailViewModel> implements Function2<Scope, ParametersHolder, TransactionDetailViewModel> {
    /**
     * Shared stateless instance; arity 2 matches the two Function2 arguments.
     */
    public static final TransactionDetailViewModelDef INSTANCE = new TransactionDetailViewModelDef(2);

    public TransactionDetailViewModelDef(int arity) {
        super(arity);
    }

    @Override
    public final TransactionDetailViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookups run left to right in the constructor's order, and none uses a qualifier or
        // parameters. A missing definition for any of the three makes Koin throw before the view
        // model exists.
        return new TransactionDetailViewModel((TransactionUseCase) viewModel.get(Reflection.getOrCreateKotlinClass(TransactionUseCase.class), null, null), (ReceiptUseCase) viewModel.get(Reflection.getOrCreateKotlinClass(ReceiptUseCase.class), null, null), (TransactionDetailUseCase) viewModel.get(Reflection.getOrCreateKotlinClass(TransactionDetailUseCase.class), null, null));
    }
}
