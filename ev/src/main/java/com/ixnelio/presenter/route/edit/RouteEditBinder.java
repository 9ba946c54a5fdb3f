/*
 * Binds an inflated route-edit layout to FragmentRouteEditBinding. It looks up three required
 * child views in turn and fails with the resource name of the first one that is absent. INSTANCE
 * is a function reference to FragmentRouteEditBinding.bind and is used by the fragment's
 * view-binding property.
 */
package com.ixnelio.presenter.route.edit;

import androidx.viewbinding.ViewBindings;

import com.ixnelio.databinding.FragmentRouteEditBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.component.view.HeaderView;
import com.ixnelio.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class RouteEditBinder extends FunctionReferenceImpl implements Function1 {

    public static final RouteEditBinder INSTANCE = new RouteEditBinder(1, FragmentRouteEditBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnelio/databinding/FragmentRouteEditBinding;", 0);

    public RouteEditBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // missingId is set before each lookup, so when a lookup returns null it already holds that
        // view's ID. For example, if header_view is found but recycler_view is not, the message
        // names recycler_view.
        int missingId = R.id.header_view;
        HeaderView headerView = (HeaderView) ViewBindings.findChildViewById(view, R.id.header_view);

        if (headerView != null) {
            missingId = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
            if (recyclerView != null) {
                missingId = R.id.second_recycler_view;
                RecyclerView secondRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.second_recycler_view);
                if (secondRecyclerView != null) {
                    // This cast throws ClassCastException if the root is not a ConstraintLayout,
                    // even when all three children were found.
                    ConstraintLayout rootElement = (ConstraintLayout) view;
                    return new FragmentRouteEditBinding(headerView, recyclerView, secondRecyclerView);
                }
            }
        }
        // This line is reached only when one of the lookups returned null. getResourceName turns
        // the numeric ID into a readable name for the message.
        String msg = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(msg);
    }
}
