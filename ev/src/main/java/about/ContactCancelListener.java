package about;

import android.content.DialogInterface;

/** Written from its caller (app.ui.action.DialogLambda case 3): the contact dialog's button that only closes it. */
public final class ContactCancelListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
