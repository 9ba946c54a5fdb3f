/*
 * A dialog dismiss listener whose callback changes no state, so dismissing a dialog that uses it
 * has no further effect.
 */
package feedback;

import android.content.DialogInterface;

import com.cytalor.presenter.feedback.FeedbackFragment;
import kotlin.reflect.KProperty;

public final class EmptyDismissListener implements DialogInterface.OnDismissListener {
    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        KProperty<Object>[] delegatedProperties = FeedbackFragment.bindingProperties;
    }
}
