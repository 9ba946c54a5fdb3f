/*
 * Turns an inflated summary view into a FragmentPaymentSummaryBinding by looking up its child
 * views by id, and fails fast when the layout lacks one. The singleton INSTANCE is a one-argument
 * function reference to the binding's bind method. It can therefore be handed to any code
 * expecting a View-to-binding function, as PaymentSummaryFragment does when it creates its
 * view-binding delegate.
 */
package com.payment.presenter.detail;

import androidx.viewbinding.ViewBindings;

import databinding.FragmentPaymentSummaryBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class BindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * The arguments are arity 1, the owner class, the referenced name, its JVM signature and flags
     * 0. They describe the reference for equality and reflection, while invoke below does the
     * actual binding.
     */
    public static final BindingInflater INSTANCE = new BindingInflater(1, FragmentPaymentSummaryBinding.class, "bind", "bind(Landroid/view/View;)Lcom/payment/databinding/FragmentPaymentSummaryBinding;", 0);

    public BindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    // Binds the summary layout; i holds the id of the view checked last, reported when it is missing
    @Override
    public final Object invoke(Object obj) {
        // A non-View argument fails here with ClassCastException, and a null one fails the
        // parameter check on the next line.
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        int i = 2131296311;
        // Ten ids are tried in a fixed order and every one must resolve. Only five of the found
        // views reach the binding: the image button, the image view, the recycler view, the linear
        // layout and the first text view. The other five are checked for presence only.
        if (((ConstraintLayout) ViewBindings.findChildViewById(view, 2131296311)) != null) {
            i = 2131296556;
            AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, 2131296556);
            if (appCompatImageButton != null) {
                i = 2131296626;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296626);
                if (appCompatImageView != null) {
                    i = 2131297002;
                    if (ViewBindings.findChildViewById(view, 2131297002) != null) {
                        i = 2131297231;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131297231);
                        if (recyclerView != null) {
                            i = 2131297483;
                            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131297483);
                            if (linearLayoutCompat != null) {
                                i = 2131297615;
                                if (((ConstraintLayout) ViewBindings.findChildViewById(view, 2131297615)) != null) {
                                    i = 2131297622;
                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297622);
                                    if (appCompatTextView != null) {
                                        i = 2131297623;
                                        if (((AppCompatTextView) ViewBindings.findChildViewById(view, 2131297623)) != null) {
                                            i = 2131297795;
                                            if (ViewBindings.findChildViewById(view, 2131297795) != null) {
                                                // The root view is cast to ConstraintLayout without
                                                // a check, so a root of another type throws
                                                // ClassCastException even when all children exist.
                                                return new FragmentPaymentSummaryBinding((ConstraintLayout) view, appCompatImageButton, appCompatImageView, recyclerView, linearLayoutCompat, appCompatTextView);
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
        // Example: if the first two lookups succeed and the image view is missing, i was set just
        // before that lookup, so the message names the image view's resource entry.
        // getResourceName itself throws if the id is unknown to the resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
