/*
 * Resolves a TransactionUseCase from the scope and wraps it in a new LorviLinPaymentViewModel each
 * time Koin invokes this definition.
 */
package app.inject;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import lorvilin.presenter.LorviLinPaymentViewModel;

import org.koin.core.scope.Scope;

import app.payment3.TransactionUseCase;

/**
 * Builds a LorviLinPaymentViewModel in the LorviLinPaymentFragment scope. Arity 2 matches the
 * two arguments of Function2.
 */
public final class LorviLinViewModelDef extends Lambda<LorviLinPaymentViewModel> implements Function2<Scope, ParametersHolder, LorviLinPaymentViewModel> {
    public static final LorviLinViewModelDef INSTANCE = new LorviLinViewModelDef(2);

    public LorviLinViewModelDef(int arity) {
        super(arity);
    }

    @Override
    public final LorviLinPaymentViewModel invoke(Scope viewModel, ParametersHolder it) {
        // These checks enforce Kotlin's non-null parameters; a null scope or holder throws before
        // any lookup.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup has no qualifier or parameters, so an unqualified TransactionUseCase
        // definition must be reachable from this scope.
        return new LorviLinPaymentViewModel((TransactionUseCase) viewModel.get(Reflection.getOrCreateKotlinClass(TransactionUseCase.class), null, null));
    }
}
