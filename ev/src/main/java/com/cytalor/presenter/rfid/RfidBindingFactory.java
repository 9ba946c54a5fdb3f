/*
 * Builds a FragmentRfidBinding from an inflated layout root by looking up child views by id in a
 * fixed order. It is a function reference to FragmentRfidBinding.bind that RfidFragment hands to
 * its view binding delegate. The shared INSTANCE keeps no state, so one object serves every call.
 */
package com.cytalor.presenter.rfid;

import androidx.viewbinding.ViewBindings;

import com.cytalor.databinding.FragmentRfidBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.component.view.HeaderView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class RfidBindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final RfidBindingFactory INSTANCE = new RfidBindingFactory(1, FragmentRfidBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/cytalor/databinding/FragmentRfidBinding;", 0);

    // Looks up the required child views; throws when one of them is missing.
    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // missingId is set just before each lookup, so the exception names the view whose lookup
        // failed. For example, if the header is found but the text view is not, it reports the
        // second id.
        int missingId = 2131296851;
        HeaderView header = (HeaderView) ViewBindings.findChildViewById(view, 2131296851);
        if (header != null) {
            missingId = 2131297364;
            AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297364);
            if (textView != null) {
                missingId = 2131297829;
                // This third view must be present, even though only the header and the text view
                // go into the binding.
                if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131297829) != null) {
                    // The root must be a ConstraintLayout, or this cast throws ClassCastException
                    // instead of the missing-view error.
                    ConstraintLayout root = (ConstraintLayout) view;
                    return new FragmentRfidBinding(header, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
    }

    public RfidBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
