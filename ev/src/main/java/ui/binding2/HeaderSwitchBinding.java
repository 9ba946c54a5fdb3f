/*
 * Bundles a header, a nested ProgressBinding and a toggle view for one screen, exposing the
 * ConstraintLayout root through getRoot for the view binding contract.
 */
package ui.binding2;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ProgressBinding;

import com.component.view.HeaderView;
import com.component.view.SwitchIosView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a header, a nested ProgressBinding and a SwitchIosView toggle under one ConstraintLayout
 * root; fields never change.
 */
public final class HeaderSwitchBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final HeaderView header;
    /**
     * This field holds a nested ProgressBinding, a binding object rather than a view; the
     * SwitchIosView is kept in toggle.
     */
    public final ProgressBinding switchView;
    public final SwitchIosView toggle;

    public HeaderSwitchBinding(ConstraintLayout root, HeaderView header, ProgressBinding switchView, SwitchIosView toggle){
        this.root = root;
        this.header = header;
        this.switchView = switchView;
        this.toggle = toggle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
