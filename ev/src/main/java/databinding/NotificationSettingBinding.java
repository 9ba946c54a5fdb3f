/*
 * Holds the notification settings screen's four opt-in checkboxes, header and progress binding as
 * final fields that the constructor sets once. root and rootView are the same layout, which
 * getRoot returns.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.binding.ProgressBinding;
import com.component.view.HeaderView;
import com.google.android.material.checkbox.MaterialCheckBox;
import androidx.viewbinding.ViewBinding;

/** View binding of the views its binder (com/cytalor/presenter/setting/notification/NotificationBindingFunction.java) finds, in that order. */
public final class NotificationSettingBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * The four checkboxes share one type, so passing them in the wrong order wires each toggle to
     * the wrong setting without a compile error.
     */
    public final MaterialCheckBox emailCheckBox;
    public final MaterialCheckBox marketingCheckBox;
    public final MaterialCheckBox smsCheckBox;
    public final MaterialCheckBox pushCheckBox;
    public final HeaderView header;
    /**
     * This is a nested binding, not a plain view.
     */
    public final ProgressBinding progress;
    /**
     * The constructor sets this from the same argument as root.
     */
    public final ConstraintLayout rootView;

    public NotificationSettingBinding(ConstraintLayout root, MaterialCheckBox emailCheckBox, MaterialCheckBox marketingCheckBox, MaterialCheckBox smsCheckBox, MaterialCheckBox pushCheckBox, HeaderView header, ProgressBinding progress) {
        this.root = root;
        this.emailCheckBox = emailCheckBox;
        this.marketingCheckBox = marketingCheckBox;
        this.smsCheckBox = smsCheckBox;
        this.pushCheckBox = pushCheckBox;
        this.header = header;
        this.progress = progress;
        this.rootView = root;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}

