/*
 * Binds the inflated favorite-route dialog layout to ManageFavRouteDialogFragmentBinding. It
 * checks content_layout and then root_view, and stops at the first one that is absent. INSTANCE is
 * a function reference to ManageFavRouteDialogFragmentBinding.bind and is used by the dialog's
 * view-binding property.
 */
package com.ixnelio.presenter.save.route.view;

import androidx.viewbinding.ViewBindings;

import com.ixnelio.databinding.ManageFavRouteDialogFragmentBinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixnelio.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ManageFavoriteRouteDialogBinder extends FunctionReferenceImpl implements Function1 {
    public static final ManageFavoriteRouteDialogBinder INSTANCE = new ManageFavoriteRouteDialogBinder(1, ManageFavRouteDialogFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnelio/databinding/ManageFavRouteDialogFragmentBinding;", 0);

    public ManageFavoriteRouteDialogBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // missingId always names the view being looked up. For example, if content_layout exists
        // but root_view does not, the error names root_view.
        int missingId = R.id.content_layout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.content_layout);
        if (linearLayout != null) {
            missingId = R.id.root_view;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.root_view);
            if (linearLayout2 != null) {
                // This cast throws ClassCastException if the inflated root is not a
                // ConstraintLayout, even when both children are present.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                return new ManageFavRouteDialogFragmentBinding(linearLayout, linearLayout2);
            }
        }
        // This line is reached only when a lookup returned null. The resource name makes the
        // message readable, and the exception stops binding.
        String msg = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(msg);
    }
}
