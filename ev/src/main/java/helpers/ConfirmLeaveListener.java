/*
 * Dialog button handler for ProfileEditFragment. Whichever button it is attached to, onClick
 * ignores the dialog and the button id and pops the back stack of the NavController that owns the
 * fragment, leaving the edit screen.
 */
package helpers;

import android.content.DialogInterface;
import androidx.navigation.fragment.NavHostFragment;
import com.cytalor.presenter.edit.ProfileEditFragment;

/** "Leave" in the unsaved-changes dialog: drops the edits and goes back. */
public final class ConfirmLeaveListener implements DialogInterface.OnClickListener {
    public final ProfileEditFragment fragment;
    public final int arity;

    public ConfirmLeaveListener(ProfileEditFragment fragment, int arity) {
        this.fragment = fragment;
        this.arity = arity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        NavHostFragment.findNavController(fragment).popBackStack();
    }
}
