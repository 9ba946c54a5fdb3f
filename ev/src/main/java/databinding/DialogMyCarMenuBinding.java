/*
 * Holds the three layouts of the car menu dialog. It has no separate root field; getRoot returns
 * topLayout, so that layout serves as the root handed to callers.
 */
package databinding;

import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of the views its binder (com/zalvabex/presenter/mycar/menu/MyCarMenuDialogFragment$BindingFactory.java) finds, in that order. */
public final class DialogMyCarMenuBinding implements ViewBinding {
    public final LinearLayout topLayout;
    public final LinearLayout middleLayout;
    public final LinearLayout bottomLayout;

    public DialogMyCarMenuBinding(LinearLayout topLayout, LinearLayout middleLayout, LinearLayout bottomLayout) {
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return topLayout;
    }
}
