package app.charger.di;

import app.pdf.PdfDocument;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class PdfPresenterFactory extends Lambda implements Function2<Bc.c_2, yc.a_2, PdfDocument> {
    public static final PdfPresenterFactory instance = new PdfPresenterFactory(2);

    @Override
    public PdfDocument invoke(Bc.c_2 scope, yc.a_2 definition) {
        // Both arguments are checked but never used, since PdfDocument takes no dependencies.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(definition, "it");
        return new PdfDocument();
    }

    public PdfPresenterFactory(int arity) {
        super(arity);
    }
}
