/*
 * Turns the inflated PIN settings view into a CheckableBinding by looking up its children by ID in
 * a fixed order. Each lookup is nested in the success of the one before, so the first missing view
 * stops the chain and the shared int i still holds its ID for the error. Six found views are
 * passed to the binding, and the rest are only checked. PinSettingFragment hands INSTANCE to its
 * view binding delegate, which calls invoke with the fragment's root view.
 */
package com.cytalor.presenter.setting.pin;

import com.cytalor.R;

import ui.binding2.CheckableBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.component.view.HeaderView;
import com.component.view.SwitchIosView;
import com.cytalor.presenter.MenuItemView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds the PIN settings layout. All ten lookups must succeed, or a NullPointerException names the
 * missing ID.
 */
public final class PinBindingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance with arity 1, matching the single View argument that invoke takes.
     */
    public static final PinBindingFunction INSTANCE = new PinBindingFunction(1, CheckableBinding.class, "bind", "bind(Landroid/view/View;)Lcom/cytalor/databinding/FragmentSettingPinBinding;", 0);

    public PinBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view throws here, before any lookup runs.
        Intrinsics.checkNotNullParameter(view, "p0");
        // i tracks the ID of the current lookup for the error message at the end.
        int i = R.id.biometricLayout;
        // findChildViewById returns null when no descendant has the ID. A view with the ID but of
        // another type makes the cast throw ClassCastException instead of reaching the missing-ID
        // message.
        ConstraintLayout biometricLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (biometricLayout != null) {
            // Because of this order, when several views are absent only the earliest in the chain
            // is reported.
            i = R.id.menuItem;
            MenuItemView menuItem = (MenuItemView) ViewBindings.findChildViewById(view, i);
            if (menuItem != null) {
                i = R.id.pinVertGuideLine;
                // Guidelines and text views are only checked for presence and are not kept.
                if (((Guideline) ViewBindings.findChildViewById(view, i)) != null) {
                    i = R.id.header;
                    HeaderView header = (HeaderView) ViewBindings.findChildViewById(view, i);
                    if (header != null) {
                        i = R.id.settingPinViewBiometricDivider;
                        // The divider is kept as a plain View, so any view type passes this check.
                        View biometricDivider = ViewBindings.findChildViewById(view, i);
                        if (biometricDivider != null) {
                            i = R.id.settingPinViewBiometricText;
                            if (((AppCompatTextView) ViewBindings.findChildViewById(view, i)) != null) {
                                i = R.id.settingPinViewHoriGuide;
                                if (((Guideline) ViewBindings.findChildViewById(view, i)) != null) {
                                    // settingPinViewLockSwitch becomes biometricSwitch and
                                    // settingPinViewLockTitleSwitch becomes pinSwitch. Swapping
                                    // them swaps which switch drives PIN and which drives
                                    // biometrics.
                                    i = R.id.settingPinViewLockSwitch;
                                    SwitchIosView biometricSwitch = (SwitchIosView) ViewBindings.findChildViewById(view, i);
                                    if (biometricSwitch != null) {
                                        i = R.id.settingPinViewLockTitleSwitch;
                                        SwitchIosView pinSwitch = (SwitchIosView) ViewBindings.findChildViewById(view, i);
                                        if (pinSwitch != null) {
                                            i = R.id.settingPinViewPinTitleSwitch;
                                            if (((AppCompatTextView) ViewBindings.findChildViewById(view, i)) != null) {
                                                // The bound root must itself be a ConstraintLayout,
                                                // or this cast throws.
                                                return new CheckableBinding((ConstraintLayout) view, biometricLayout, menuItem, header, biometricDivider, biometricSwitch, pinSwitch);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. getResourceName expands i to the full resource name,
        // so a missing menuItem yields a message naming that entry instead of its raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
