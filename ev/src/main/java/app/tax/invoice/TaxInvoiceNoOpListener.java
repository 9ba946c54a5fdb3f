package app.tax.invoice;

import android.content.DialogInterface;

/**
 * Dialog click listener for the tax invoice screen that performs no action.
 */
public final class TaxInvoiceNoOpListener implements DialogInterface.OnClickListener {

    /**
     * The click has no effect beyond what the dialog itself does.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Intentionally empty.
    }
}
