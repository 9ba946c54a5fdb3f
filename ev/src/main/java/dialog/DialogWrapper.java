package dialog;

import android.app.Dialog;

/** Written from its reader (receipt.ViewActionLambda case 1, which dismisses it): holds a shown dialog. */
public final class DialogWrapper {
    public final Dialog dialog;

    public DialogWrapper(Dialog dialog) {
        this.dialog = dialog;
    }
}
