/*
 * A singleton function object that turns an inflated layout root into a HeaderListBinding. invoke
 * looks up the recycler view and the header child by ID and wraps the header in an
 * ItemSimpleBinding. If a view cannot be found, it fails with a message naming the first view that
 * is missing.
 */
package com.dalsania.presenter.facilities;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.HeaderListBinding;
import app.binding.ItemSimpleBinding;

import com.dalsania.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.viewbinding.ViewBindings;

public final class FragmentBinder extends FunctionReferenceImpl implements Function1 {
    public static final FragmentBinder INSTANCE = new FragmentBinder(1, HeaderListBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/dalsania/databinding/FragmentStationFacilitiesBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // missingId is updated before each lookup, so the exception names the view that was
        // actually absent.
        int missingId = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
        if (recyclerView != null) {
            missingId = R.id.st_layout_destination_title;
            View findView = ViewBindings.findChildViewById(view, R.id.st_layout_destination_title);
            if (findView != null) {
                ItemSimpleBinding headerBinding = ItemSimpleBinding.bind(findView);
                ConstraintLayout rootLayout = (ConstraintLayout) view;
                return new HeaderListBinding(recyclerView, headerBinding);
            }
        }
        // Reached when either lookup returns null. For example, a layout that has the recycler
        // view but no header child reports st_layout_destination_title.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public FragmentBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
