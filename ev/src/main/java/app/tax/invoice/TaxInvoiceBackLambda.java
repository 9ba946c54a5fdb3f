/*
 * Kotlin zero-argument function that sends a back press to the fragment's activity and returns
 * Unit, as Function0 requires.
 */
package app.tax.invoice;

import android.os.Build;

import com.gartevex.presenter.TaxInvoiceFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Navigates back from the tax invoice screen when invoked.
 */
public final class TaxInvoiceBackLambda extends Lambda implements Function0 {
    public final TaxInvoiceFragment fragment;

    public TaxInvoiceBackLambda(TaxInvoiceFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // On API 33 and later the back press goes through OnBackPressedDispatcher; on older
        // releases it calls Activity.onBackPressed directly. requireActivity throws when the
        // fragment is detached.
        if (Build.VERSION.SDK_INT >= 33) {
            fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        } else {
            fragment.requireActivity().onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
