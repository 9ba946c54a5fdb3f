package com.cytalor.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import com.component.view.HeaderView;
import androidx.viewbinding.ViewBinding;

/** View binding of the views its binder (com/cytalor/presenter/rfid/RfidBindingFactory.java) finds, in that order. */
public final class FragmentRfidBinding implements ViewBinding {
    public final HeaderView header;
    public final AppCompatTextView textView;

    public FragmentRfidBinding(HeaderView header, AppCompatTextView textView) {
        this.header = header;
        this.textView = textView;
    }

    @Override
    public HeaderView getRoot() {
        return header;
    }
}
