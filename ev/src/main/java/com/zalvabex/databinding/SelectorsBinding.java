/*
 * Holds the selector panel's three selector boxes and the confirm button with its text.
 * BindingFunction fills them after finding each one under content.
 */
package com.zalvabex.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.zalvabex.widget.MyCarSelectorBoxView;
import androidx.viewbinding.ViewBinding;

/** View binding of the views its binder (com/zalvabex/presenter/edit/BindingFunction.java) finds, in that order. */
public final class SelectorsBinding implements ViewBinding {
    public final MyCarSelectorBoxView band;
    public final MyCarSelectorBoxView model;
    public final LinearLayoutCompat confirmButton;
    public final AppCompatTextView confirmText;
    public final MyCarSelectorBoxView connector;

    /**
     * The constructor puts confirmButton and confirmText between model and connector, and
     * positional calls must follow that order.
     */
    public SelectorsBinding(MyCarSelectorBoxView band, MyCarSelectorBoxView model, LinearLayoutCompat confirmButton, AppCompatTextView confirmText, MyCarSelectorBoxView connector) {
        this.band = band;
        this.model = model;
        this.confirmButton = confirmButton;
        this.confirmText = confirmText;
        this.connector = connector;
    }

    /**
     * No container view is stored, so the band selector box serves as this binding's root.
     */
    @Override
    public MyCarSelectorBoxView getRoot() {
        return band;
    }
}

