package dialog;

import android.content.DialogInterface;

/** Written from its caller (app.ui.ActionLambda's PIN dialog): the button that only closes the dialog. */
public final class NegativeButtonListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
