/*
 * Passes a Material date picker's positive-button click to DateSelectedLambda, with the selection
 * object unchanged. The lambda casts it to Long, so this listener only fits pickers whose
 * selection is a single millisecond value.
 */
package feedback;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.cytalor.presenter.feedback.FeedbackFragment;
import kotlin.reflect.KProperty;

public final class DateSelectionListener implements MaterialPickerOnPositiveButtonClickListener {
    public final DateSelectedLambda callback;

    public DateSelectionListener(DateSelectedLambda dateSelectedLambda) {
        this.callback = dateSelectedLambda;
    }

    @Override // com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
    public final void onPositiveButtonClick(Object selection) {
        KProperty<Object>[] delegatedProperties = FeedbackFragment.bindingProperties;
        this.callback.invoke(selection);
    }
}
