/*
 * Holder of the PIN and biometric settings views. The constructor stores its seven arguments and
 * also points rootView at the same layout as root, so both fields and getRoot yield one object.
 */
package ui.binding2;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.component.view.HeaderView;
import com.component.view.SwitchIosView;
import com.cytalor.presenter.MenuItemView;
import androidx.viewbinding.ViewBinding;

/** View binding of the views its binder (com/cytalor/presenter/setting/pin/PinBindingFunction.java) finds, in that order. */
public final class CheckableBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout biometricLayout;
    public final MenuItemView menuItem;
    public final HeaderView header;
    public final View biometricDivider;
    public final SwitchIosView biometricSwitch;
    public final SwitchIosView pinSwitch;
    public final ConstraintLayout rootView;

    /**
     * biometricSwitch and pinSwitch are both SwitchIosView, so only argument position tells them
     * apart. Swapping them at the call site would compile and silently exchange the two fields.
     */
    public CheckableBinding(ConstraintLayout root, ConstraintLayout biometricLayout, MenuItemView menuItem, HeaderView header, View biometricDivider, SwitchIosView biometricSwitch, SwitchIosView pinSwitch) {
        this.root = root;
        this.biometricLayout = biometricLayout;
        this.menuItem = menuItem;
        this.header = header;
        this.biometricDivider = biometricDivider;
        this.biometricSwitch = biometricSwitch;
        this.pinSwitch = pinSwitch;
        this.rootView = root;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}

