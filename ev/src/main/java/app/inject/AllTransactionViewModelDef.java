/*
 * Koin definition lambda that resolves a TransactionRepository and a ListStore from the given
 * scope by class and passes both to a new AllTransactionViewModel.
 */
package app.inject;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import liststore.ListStore;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import app.ui.adapters.AllTransactionViewModel;

import walletdata.TransactionRepository;

/**
 * Builds an AllTransactionViewModel in the AllTransactionFragment scope. Arity 2 matches the two
 * arguments of Function2.
 */
public final class AllTransactionViewModelDef extends Lambda<AllTransactionViewModel> implements Function2<Scope, ParametersHolder, AllTransactionViewModel> {
    /**
     * One shared instance is used as the definition; it has no fields, so each invoke depends only
     * on its arguments.
     */
    public static final AllTransactionViewModelDef INSTANCE = new AllTransactionViewModelDef(2);

    public AllTransactionViewModelDef(int arity) {
        super(arity);
    }

    /**
     * Each call builds a new view model; the parameters holder is null-checked but never read.
     */
    @Override
    public final AllTransactionViewModel invoke(Scope viewModel, ParametersHolder it) {
        // A null scope or holder throws here, before any lookup runs.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // It shares the ListStore singleton with TransactionRepositoryImpl.
        return new AllTransactionViewModel((TransactionRepository) viewModel.get(Reflection.getOrCreateKotlinClass(TransactionRepository.class), null, null), (ListStore) viewModel.get(Reflection.getOrCreateKotlinClass(ListStore.class), null, null));
    }
}
