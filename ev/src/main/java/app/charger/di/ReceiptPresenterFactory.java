/*
 * Builds a ReceiptDependencyHolder for a Koin definition. invoke checks both arguments for null,
 * resolves ReceiptUseCase from the given scope by class alone, with no qualifier or parameters,
 * and passes it to the holder's constructor; the parameter holder itself is never read.
 */
package app.charger.di;

import app.payment3.ReceiptUseCase;
import receipt.ReceiptDependencyHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ReceiptPresenterFactory extends Lambda<ReceiptDependencyHolder> implements Function2<Scope, ParametersHolder, ReceiptDependencyHolder> {
    /**
     * Shared stateless instance; arity 2 matches Function2.
     */
    public static final ReceiptPresenterFactory instance = new ReceiptPresenterFactory(2);

    @Override
    public ReceiptDependencyHolder invoke(Scope scope, ParametersHolder definition) {
        // The string only names the parameter in the error thrown when scope is null, before the
        // lookup can run.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(definition, "it");
        // Only ReceiptUseCase is resolved, and it is the holder's sole constructor argument.
        return new ReceiptDependencyHolder(
                (ReceiptUseCase) scope.get(Reflection.getOrCreateKotlinClass(ReceiptUseCase.class), null, null)
        );
    }

    public ReceiptPresenterFactory(int arity) {
        super(arity);
    }
}
