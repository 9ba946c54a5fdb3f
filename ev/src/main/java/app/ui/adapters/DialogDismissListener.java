package app.ui.adapters;

import android.content.DialogInterface;

/**
 * Dialog button listener that takes no action; kind 0 is used by {@code TransactionDetailFragment},
 * any other kind by {@code WriteReviewFragment}.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogDismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Both branches return without acting. kind only tells the call sites apart, and which is
        // ignored.
        switch (kind) {
            case 0:
                return;
            default:
                return;
        }
    }
}
