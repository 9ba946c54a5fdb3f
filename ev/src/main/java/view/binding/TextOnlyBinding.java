/*
 * Binding for a layout that is a single text view: the text is both the only field and the root
 * that getRoot returns.
 */
package view.binding;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class TextOnlyBinding implements ViewBinding {
    public final AppCompatTextView textView;

    public TextOnlyBinding(AppCompatTextView appCompatTextView) {
        this.textView = appCompatTextView;
    }

    @Override
    public AppCompatTextView getRoot() {
        return this.textView;
    }
}
