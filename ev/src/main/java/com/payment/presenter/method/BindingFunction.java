/*
 * Turns the inflated payment method view into its binding by looking up each required child in a
 * fixed order and stopping at the first one that is missing. Five of the found views plus the root
 * go into FragmentPaymentMethodBinding, and the rest are looked up only to prove they exist. A
 * missing view ends in a NullPointerException that names that view's resource. INSTANCE is a
 * reference to bind described for reflection, with one View argument.
 */
package com.payment.presenter.method;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import databinding.FragmentPaymentMethodBinding;

/**
 * Function reference to FragmentPaymentMethodBinding.bind, used as the view binding factory for
 * PaymentMethodFragment.
 */
public final class BindingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Holds the shared instance; the signature string describes bind taking a View and returning
     * the binding, which matches arity 1.
     */
    public static final BindingFunction INSTANCE = new BindingFunction(1, FragmentPaymentMethodBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/payment/databinding/FragmentPaymentMethodBinding;", 0);

    public BindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object arg) {
        View p0 = (View) arg;
        // Rejects a null view with an exception naming p0 before any lookup runs.
        Intrinsics.checkNotNullParameter(p0, "p0");
        // id always holds the id being checked, so the exception names the first view that is
        // missing.
        int id = 2131296311;
        if ((ConstraintLayout) ViewBindings.findChildViewById(p0, 2131296311) != null) {
            id = 2131296315;
            AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(p0, 2131296315);
            if (textView != null) {
                id = 2131296626;
                AppCompatImageView firstImage = (AppCompatImageView) ViewBindings.findChildViewById(p0, 2131296626);
                if (firstImage != null) {
                    id = 2131296866;
                    AppCompatImageView secondImage = (AppCompatImageView) ViewBindings.findChildViewById(p0, 2131296866);
                    if (secondImage != null) {
                        id = 2131297002;
                        // Looked up as a plain View, so only its presence matters and its type is
                        // not checked.
                        if (ViewBindings.findChildViewById(p0, 2131297002) != null) {
                            id = 2131297163;
                            // Example: if the first four lookups succeed and this container is
                            // absent, control leaves the nesting with id set to 2131297163, and
                            // the message names that resource.
                            LinearLayoutCompat container = (LinearLayoutCompat) ViewBindings.findChildViewById(p0, 2131297163);
                            if (container != null) {
                                id = 2131297226;
                                RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(p0, 2131297226);
                                if (list != null) {
                                    id = 2131297611;
                                    // From here on, the remaining three views are required but
                                    // none of them is kept in the binding.
                                    if ((AppCompatTextView) ViewBindings.findChildViewById(p0, 2131297611) != null) {
                                        id = 2131297615;
                                        if ((ConstraintLayout) ViewBindings.findChildViewById(p0, 2131297615) != null) {
                                            id = 2131297795;
                                            if (ViewBindings.findChildViewById(p0, 2131297795) != null) {
                                                // The root itself must be a ConstraintLayout,
                                                // otherwise this cast throws ClassCastException.
                                                return new FragmentPaymentMethodBinding((ConstraintLayout) p0, textView, firstImage, secondImage, container, list);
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

        // getResourceName throws Resources.NotFoundException if the id has no resource entry.
        String resourceName = p0.getResources().getResourceName(id);
        // Reached only after a failed lookup, so callers get an exception and never a partial
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
