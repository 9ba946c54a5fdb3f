package ui.binding2;

import androidx.appcompat.widget.AppCompatTextView;

import com.component.view.HeaderView;

/**
 * Header plus text view; unlike the sibling bindings there is no root field.
 */
public final class HeaderTextBinding implements u1.a_2 {

    public final HeaderView header;
    public final AppCompatTextView textView;
    public HeaderTextBinding(HeaderView header, AppCompatTextView appCompatTextView) {
        this.header = header;
        this.textView = appCompatTextView;
    }

}
