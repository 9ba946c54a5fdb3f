/*
 * Binds the about layout's root view into an AboutBinding by looking up each required child by
 * resource id in a fixed order. The id variable is updated before every lookup, so the
 * NullPointerException thrown on failure names the first child that is missing. Two of the
 * children are only checked for presence and are not passed on to AboutBinding. INSTANCE is the
 * one function object handed to the fragment's binding delegate.
 */
package com.cytalor.presenter.setting.about;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.component.view.HeaderView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ui.binding2.AboutBinding;

public final class AboutFragmentBindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 and the bind signature describe this object as a one-argument function reference to
     * AboutBinding.bind.
     */
    public static final AboutFragmentBindingFactory INSTANCE = new AboutFragmentBindingFactory(1, AboutBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/cytalor/databinding/FragmentAboutBinding;", 0);

    @Override
    public final Object invoke(Object o) {
        // The argument must be the inflated root, because it is cast to ConstraintLayout further
        // down; any other root type fails with ClassCastException.
        View view = (View) o;
        Intrinsics.checkNotNullParameter(view, "p0");
        // At every point, id equals the id of the lookup in progress, so whichever nested check
        // fails, the code after the nest reports that exact view.
        int id = 2131296446;
        if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296446) != null) {
            id = 2131296655;
            LinearLayoutCompat container = (LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131296655);
            if (container != null) {
                id = 2131296851;
                HeaderView header = (HeaderView) ViewBindings.findChildViewById(view, 2131296851);
                if (header != null) {
                    id = 2131297052;
                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131297052) != null) {
                        id = 2131297641;
                        AppCompatTextView extensionText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297641);
                        if (extensionText != null) {
                            id = 2131297642;
                            AppCompatTextView emailText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297642);
                            if (emailText != null) {
                                id = 2131297643;
                                AppCompatTextView versionText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297643);
                                if (versionText != null) {
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    return new AboutBinding(container, header, extensionText, emailText, versionText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when some lookup returned null; getResourceName turns the
        // numeric id into its resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    public AboutFragmentBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
