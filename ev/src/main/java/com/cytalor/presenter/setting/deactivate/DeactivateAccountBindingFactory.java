/*
 * Binds the deactivate-account layout's root into a HeaderSwitchBinding made of the header, a
 * progress wrapper and the switch. Each child is looked up in a fixed nested order, and id always
 * tracks the current lookup. When any child is missing, the thrown NullPointerException names that
 * child. INSTANCE is the function object the fragment passes to its binding delegate.
 */
package com.cytalor.presenter.setting.deactivate;

import androidx.viewbinding.ViewBindings;

import app.ui.binding.ProgressBinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.component.view.HeaderView;
import com.component.view.SwitchIosView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ui.binding2.HeaderSwitchBinding;

public final class DeactivateAccountBindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final DeactivateAccountBindingFactory INSTANCE = new DeactivateAccountBindingFactory(1, HeaderSwitchBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/cytalor/databinding/FragmentDeactivateAccountBinding;", 0);

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        Intrinsics.checkNotNullParameter(view, "p0");
        int id = 2131296851;
        HeaderView header = (HeaderView) ViewBindings.findChildViewById(view, 2131296851);
        if (header != null) {
            id = 2131296957;
            // The progress child is fetched as a plain View and cast to ProgressBar without a
            // check; ProgressBinding gets that same bar for both of its arguments.
            View progressView = ViewBindings.findChildViewById(view, 2131296957);
            if (progressView != null) {
                ProgressBar bar = (ProgressBar) progressView;
                ProgressBinding progress = new ProgressBinding(bar, bar);
                id = 2131297542;
                SwitchIosView toggle = (SwitchIosView) ViewBindings.findChildViewById(view, 2131297542);
                if (toggle != null) {
                    id = 2131297603;
                    // This child only has to be present; it is not stored in the binding.
                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131297603) != null) {
                        return new HeaderSwitchBinding((ConstraintLayout) view, header, progress, toggle);
                    }
                }
            }
        }
        // Reached only after a null lookup; by then id holds the id of the view that was not
        // found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public DeactivateAccountBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
