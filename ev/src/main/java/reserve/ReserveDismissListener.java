package reserve;

import android.content.DialogInterface;

/**
 * Written from its caller (the reserve screen's cancel dialog, app.ui.action.DialogLambda kind 1): the button that
 * keeps the reservation; the dialog closes itself, so nothing else is done.
 */
public final class ReserveDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
