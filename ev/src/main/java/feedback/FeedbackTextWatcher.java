/*
 * Re-evaluates the feedback submit button after each edit to a text field it watches. Only
 * afterTextChanged acts, because the button depends on the finished text and not on the edit in
 * progress.
 */
package feedback;

import android.text.Editable;
import android.text.TextWatcher;

import com.cytalor.presenter.feedback.FeedbackFragment;
import kotlin.reflect.KProperty;

public final class FeedbackTextWatcher implements TextWatcher {
    public final FeedbackFragment fragment;

    public FeedbackTextWatcher(FeedbackFragment feedbackFragment) {
        this.fragment = feedbackFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        KProperty<Object>[] delegatedProperties = FeedbackFragment.bindingProperties;
        this.fragment.updateSubmitButton();
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
