/*
 * Pairs a HeaderView with a text view. getRoot returns the header, so the header is what a caller
 * attaches, and the text view is reached only through textView.
 */
package ui.binding2;

import androidx.appcompat.widget.AppCompatTextView;

import com.component.view.HeaderView;
import androidx.viewbinding.ViewBinding;

public final class HeaderTextBinding implements ViewBinding {

    public final HeaderView header;
    public final AppCompatTextView textView;
    public HeaderTextBinding(HeaderView header, AppCompatTextView appCompatTextView) {
        this.header = header;
        this.textView = appCompatTextView;
    }

    @Override
    public HeaderView getRoot() {
        return this.header;
    }
}
