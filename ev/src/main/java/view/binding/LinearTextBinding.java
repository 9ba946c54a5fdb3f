/*
 * Wraps a LinearLayoutCompat root with one text view, only storing the two references the caller
 * passes.
 */
package view.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a LinearLayoutCompat root and its single text view.
 */
public final class LinearTextBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final AppCompatTextView textView;

    public LinearTextBinding(LinearLayoutCompat linearLayoutCompat, AppCompatTextView appCompatTextView) {
        this.rootView = linearLayoutCompat;
        this.textView = appCompatTextView;
    }

    /**
     * Returns the root given first, not the text view, so attaching it attaches the whole layout.
     */
    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }
}
