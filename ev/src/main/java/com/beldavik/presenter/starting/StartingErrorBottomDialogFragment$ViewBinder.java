/*
 * Builds the binding for the starting-error bottom-sheet layout. invoke looks up three required
 * children of the given root, keeps only the done button, and wraps the root and button in
 * LayoutStartingErrorBottomSheetBinding. i tracks the id being checked, so a missing child is
 * reported by its resource name in a NullPointerException.
 */
package com.beldavik.presenter.starting;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import databinding.LayoutStartingErrorBottomSheetBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class StartingErrorBottomDialogFragment$ViewBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Singleton reference to the binding's bind(View) function, handed to the view-binding
     * delegate in StartingErrorBottomDialogFragment.
     */
    public static final StartingErrorBottomDialogFragment$ViewBinder INSTANCE = new StartingErrorBottomDialogFragment$ViewBinder(1, LayoutStartingErrorBottomSheetBinding.class, "bind", "bind(Landroid/view/View;)Lcom/beldavik/databinding/LayoutStartingErrorBottomSheetBinding;", 0);

    public StartingErrorBottomDialogFragment$ViewBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        View p0 = (View) obj;
        // i is updated before each lookup; if the second child is missing, i still holds the
        // second id when the error message is built.
        int i = 2131296586;
        if (((AppCompatTextView) ViewBindings.findChildViewById(p0, 2131296586)) != null) {
            i = 2131296727;
            LinearLayoutCompat doneButton = (LinearLayoutCompat) ViewBindings.findChildViewById(p0, 2131296727);
            if (doneButton != null) {
                i = 2131297606;
                if (((LinearLayoutCompat) ViewBindings.findChildViewById(p0, 2131297606)) != null) {
                    // The root is cast to FrameLayout, so the layout's top view must be a
                    // FrameLayout or this cast throws.
                    FrameLayout root = (FrameLayout) p0;
                    return new LayoutStartingErrorBottomSheetBinding(root, doneButton);
                }
            }
        }
        String message = "Missing required view with ID: ".concat(p0.getResources().getResourceName(i));
        throw new NullPointerException(message);
    }
}
