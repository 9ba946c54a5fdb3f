/*
 * Dialog button handler that sends a back press to the fragment's activity, whatever the dialog or
 * button index.
 */
package app.tax.invoice;

import android.content.DialogInterface;
import android.os.Build;

import com.gartevex.presenter.TaxInvoiceFragment;

/**
 * Navigates back from the tax invoice screen when the dialog button is clicked.
 */
public final class TaxInvoiceBackListener implements DialogInterface.OnClickListener {
    public final TaxInvoiceFragment fragment;

    public TaxInvoiceBackListener(TaxInvoiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Uses the dispatcher on API 33 and later and the activity's own onBackPressed below that.
        // requireActivity throws if the fragment is no longer attached.
        if (Build.VERSION.SDK_INT >= 33) {
            fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        } else {
            fragment.requireActivity().onBackPressed();
        }
    }
}
