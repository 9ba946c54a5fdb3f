package app.ui.action;

import android.content.DialogInterface;

/**
 * A no-op {@link DialogInterface.OnClickListener}.
 */
public final class NoOpClickListener implements DialogInterface.OnClickListener {

    /**
     * Passed where a dialog button needs a listener but should do nothing beyond the dialog's own
     * dismissal.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Intentionally empty: the dialog dismisses itself.
    }
}
