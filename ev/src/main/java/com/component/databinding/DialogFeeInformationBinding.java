package com.component.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/** View binding of the fee information dialog; its binder (com/component/view/station/ViewBinder.java) passes these three views. */
public final class DialogFeeInformationBinding implements ViewBinding {
    public final AppCompatTextView header;
    public final LinearLayoutCompat finishButton;
    public final AppCompatTextView subtitle;

    public DialogFeeInformationBinding(AppCompatTextView header, LinearLayoutCompat finishButton, AppCompatTextView subtitle) {
        this.header = header;
        this.finishButton = finishButton;
        this.subtitle = subtitle;
    }

    /** The binder keeps no root, so the root is the topmost parent of the header inside the dialog layout. */
    @Override
    public View getRoot() {
        View v = header;
        while (v.getParent() instanceof View && ((View) v.getParent()).getId() != android.R.id.content) {
            v = (View) v.getParent();
        }
        return v;
    }
}
