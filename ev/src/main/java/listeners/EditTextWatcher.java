package listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.component.view.EvEditTextBoxView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (EvEditTextBoxView's constructor): hands the box's text to its
 * onTextChangeListener, if set, after each edit.
 */
public final class EditTextWatcher implements TextWatcher {
    public final EvEditTextBoxView view;

    public EditTextWatcher(EvEditTextBoxView view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        Function1<? super String, Unit> listener = view.onTextChangeListener;
        if (listener != null) {
            listener.invoke(view.getText());
        }
    }
}
