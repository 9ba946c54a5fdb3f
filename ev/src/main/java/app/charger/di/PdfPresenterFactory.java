/*
 * Supplies a new PdfDocument to a Koin definition: invoke rejects a null scope or parameter
 * holder, then constructs the document directly, so each call returns its own instance.
 */
package app.charger.di;

import app.pdf.PdfDocument;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PdfPresenterFactory extends Lambda<PdfDocument> implements Function2<Scope, ParametersHolder, PdfDocument> {
    /**
     * Shared instance; the arity of 2 matches the two parameters of Function2.
     */
    public static final PdfPresenterFactory instance = new PdfPresenterFactory(2);

    @Override
    public PdfDocument invoke(Scope scope, ParametersHolder definition) {
        // Both arguments are checked but never used, since PdfDocument takes no dependencies.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(definition, "it");
        return new PdfDocument();
    }

    public PdfPresenterFactory(int arity) {
        super(arity);
    }
}
