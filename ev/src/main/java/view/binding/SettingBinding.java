/*
 * Holds the settings screen's views once ViewBindingFactory's default branch has found each of
 * them in frag_setting, so every field built there is non-null. vLine and settingRoot are checked
 * there but not kept here. getRoot returns the inflated ConstraintLayout.
 */
package view.binding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of the views its binder (viewbinding/ViewBindingFactory.java, settings variant) finds, in that order. */
public final class SettingBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout banner;
    public final Group bgView;
    public final FrameLayout dialogContainer;
    public final FrameLayout footerContainer;
    public final RecyclerView rvSetting;
    public final AppCompatTextView title;

    /**
     * Arguments are positional, and three of them are FrameLayout, so swapping banner,
     * dialogContainer or footerContainer at the call site still compiles but binds the wrong view.
     */
    public SettingBinding(ConstraintLayout root, FrameLayout banner, Group bgView, FrameLayout dialogContainer, FrameLayout footerContainer, RecyclerView rvSetting, AppCompatTextView title) {
        this.root = root;
        this.banner = banner;
        this.bgView = bgView;
        this.dialogContainer = dialogContainer;
        this.footerContainer = footerContainer;
        this.rvSetting = rvSetting;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
