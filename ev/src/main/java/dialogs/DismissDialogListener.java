/*
 * Holds the fragment and count passed at construction.
 */
package dialogs;

import android.content.DialogInterface;
import androidx.fragment.app.Fragment;

/** "Stay" in the unsaved-changes dialog: closes the dialog only. */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final Fragment fragment;
    public final int arity;

    public DismissDialogListener(Fragment fragment, int arity) {
        this.fragment = fragment;
        this.arity = arity;
    }

    /**
     * Whichever button was pressed, the dialog it is handed is dismissed; the which argument is
     * not read.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
