/*
 * Keeps a LinearLayout root with a label and a value text for a two-part row; getRoot returns the
 * LinearLayout passed first to the constructor.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class LabelValueBinding implements ViewBinding {
    /**
     * Typed as a plain TextView, unlike valueText, so only TextView methods are available on it
     * without a cast.
     */
    public final TextView label;
    public final LinearLayout rootLayout;
    public final AppCompatTextView valueText;

    public LabelValueBinding(LinearLayout linearLayout, TextView textView, AppCompatTextView appCompatTextView) {
        this.rootLayout = linearLayout;
        this.label = textView;
        this.valueText = appCompatTextView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
