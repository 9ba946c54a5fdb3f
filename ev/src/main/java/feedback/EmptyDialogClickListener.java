/*
 * A dialog button listener whose callback changes no state, so pressing that button only closes
 * the dialog.
 */
package feedback;

import android.content.DialogInterface;

import com.cytalor.presenter.feedback.FeedbackFragment;
import kotlin.reflect.KProperty;

public final class EmptyDialogClickListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        KProperty<Object>[] delegatedProperties = FeedbackFragment.bindingProperties;
    }
}
