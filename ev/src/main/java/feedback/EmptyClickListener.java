/*
 * A view click listener whose callback changes no state, so a click on the view it is set on has
 * no effect.
 */
package feedback;

import android.view.View;

import com.cytalor.presenter.feedback.FeedbackFragment;
import kotlin.reflect.KProperty;

public final class EmptyClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        KProperty<Object>[] delegatedProperties = FeedbackFragment.bindingProperties;
    }
}
