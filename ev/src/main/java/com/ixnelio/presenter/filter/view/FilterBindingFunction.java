/*
 * Turns the inflated root of the filter screen into a ButtonFrameListBinding by looking up its
 * child views by id. The fragment's view-binding delegate calls invoke with the fragment's root
 * view. The lookups run in a fixed order and stop at the first view that is absent.
 */
package com.ixnelio.presenter.filter.view;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.ixnelio.R;
import view.binding.ButtonFrameListBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FilterBindingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Single shared instance. The arity and the owner, name and signature strings only describe
     * the function reference, and invoke never reads them.
     */
    public static final FilterBindingFunction INSTANCE = new FilterBindingFunction(1, ButtonFrameListBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/ixnelio/databinding/FragmentFilterBinding;", 0);

    public FilterBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object arg1) {
        View p0 = (View) arg1;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // i always holds the id being looked up, so when a lookup returns null the error below can
        // name that id.
        int i = R.id.button;
        AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(p0, R.id.button);
        if (button != null) {
            i = R.id.frame_layout;
            FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(p0, R.id.frame_layout);
            if (frame != null) {
                i = R.id.recycler_view;
                RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(p0, R.id.recycler_view);
                if (list != null) {
                    i = R.id.separator;
                    View separator = ViewBindings.findChildViewById(p0, R.id.separator);
                    if (separator != null) {
                        i = R.id.text_view;
                        AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(p0, R.id.text_view);
                        if (textView != null) {
                            i = R.id.title_layout;
                            ConstraintLayout titleLayout = (ConstraintLayout) ViewBindings.findChildViewById(p0, R.id.title_layout);
                            if (titleLayout != null) {
                                // The root view must be a ConstraintLayout
                                ConstraintLayout root = (ConstraintLayout) p0;
                                // All six children must exist to reach this point, but only the
                                // button, frame, list and text view go into the binding.
                                return new ButtonFrameListBinding(button, frame, list, textView);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup fails. getResourceName turns the recorded id into its resource
        // name for the message, and the NullPointerException ends binding.
        String missingId = p0.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
