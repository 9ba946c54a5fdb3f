/*
 * A dialog cancel listener whose callback changes no state, so cancelling a dialog that uses it
 * has no further effect.
 */
package feedback;

import android.content.DialogInterface;

import com.cytalor.presenter.feedback.FeedbackFragment;
import kotlin.reflect.KProperty;

public final class EmptyCancelListener implements DialogInterface.OnCancelListener {
    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        KProperty<Object>[] delegatedProperties = FeedbackFragment.bindingProperties;
    }
}
