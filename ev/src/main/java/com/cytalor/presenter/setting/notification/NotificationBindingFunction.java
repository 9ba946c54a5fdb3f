/*
 * Turns an inflated notification-settings layout into a NotificationSettingBinding, as a
 * one-argument function object. Its shared INSTANCE is handed to the fragment's view-binding
 * helper. invoke looks up each required child by resource ID in a fixed order and stops at the
 * first one that is absent, throwing an exception that names that ID. Only when every lookup
 * succeeds does it build the binding from the root view, the four check boxes, the header and a
 * progress wrapper.
 */
package com.cytalor.presenter.setting.notification;

import com.cytalor.R;

import databinding.NotificationSettingBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.ProgressBinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.component.view.HeaderView;
import com.component.view.SwitchIosView;
import com.google.android.material.checkbox.MaterialCheckBox;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationBindingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance passed to MiscHelper.viewBindingFragment by NotificationSettingFragment;
     * arity 1 matches the single View argument of invoke.
     */
    public static final NotificationBindingFunction INSTANCE = new NotificationBindingFunction(1, NotificationSettingBinding.class, "bind", "bind(Landroid/view/View;)Lcom/cytalor/databinding/FragmentNotificationSettingBinding;", 0);

    public NotificationBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be the layout's root, and it is cast to ConstraintLayout when the
        // binding is built, so a root of another type fails with ClassCastException.
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i always holds the ID currently being looked up, so the exception after the nested
        // checks names whichever view was missing; a layout without smsCheckBox reports that ID
        // even though the email and marketing boxes were found.
        int i = R.id.emailCheckBox;
        MaterialCheckBox emailCheckBox = (MaterialCheckBox) ViewBindings.findChildViewById(view, i);
        if (emailCheckBox != null) {
            i = R.id.marketingCheckBox;
            MaterialCheckBox marketingCheckBox = (MaterialCheckBox) ViewBindings.findChildViewById(view, i);
            if (marketingCheckBox != null) {
                i = R.id.smsCheckBox;
                MaterialCheckBox smsCheckBox = (MaterialCheckBox) ViewBindings.findChildViewById(view, i);
                if (smsCheckBox != null) {
                    i = R.id.pushCheckBox;
                    MaterialCheckBox pushCheckBox = (MaterialCheckBox) ViewBindings.findChildViewById(view, i);
                    if (pushCheckBox != null) {
                        i = R.id.header;
                        HeaderView header = (HeaderView) ViewBindings.findChildViewById(view, i);
                        if (header != null) {
                            i = R.id.progressView;
                            View progressView = ViewBindings.findChildViewById(view, i);
                            if (progressView != null) {
                                // The progress view must be a ProgressBar; it is given to
                                // ProgressBinding as both root and indicator, and the fragment
                                // later reads it through progress.indicator.
                                ProgressBar bar = (ProgressBar) progressView;
                                ProgressBinding progressBinding = new ProgressBinding(bar, bar);
                                i = R.id.pushSwitch;
                                // The push switch, its layout and its title are only checked for
                                // presence; none of them is kept in the resulting binding.
                                if (((SwitchIosView) ViewBindings.findChildViewById(view, i)) != null) {
                                    i = R.id.switchPushLayout;
                                    if (((ConstraintLayout) ViewBindings.findChildViewById(view, i)) != null) {
                                        i = R.id.switchTitle;
                                        if (((AppCompatTextView) ViewBindings.findChildViewById(view, i)) != null) {
                                            return new NotificationSettingBinding((ConstraintLayout) view, emailCheckBox, marketingCheckBox, smsCheckBox, pushCheckBox, header, progressBinding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the integer ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
