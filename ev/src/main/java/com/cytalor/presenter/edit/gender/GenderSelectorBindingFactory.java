/*
 * Builds the header-and-list view binding from an inflated root view, failing fast with the name
 * of the first required child view that is missing.
 */
package com.cytalor.presenter.edit.gender;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ui.binding2.HeaderListOnlyBinding;

import com.component.view.HeaderView;
import com.cytalor.R;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class GenderSelectorBindingFactory extends FunctionReferenceImpl implements Function1 {

    /**
     * Single shared instance, a one-argument function reference to HeaderListOnlyBinding's bind.
     */
    public static final GenderSelectorBindingFactory INSTANCE = new GenderSelectorBindingFactory(1, HeaderListOnlyBinding.class, "bind", "bind(Landroid/view/View;)Lcom/cytalor/databinding/FragmentSelectorGenderBinding;", 0);

    public GenderSelectorBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o) {
        View p0 = (View) o;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Tracks the id of the view being looked up, for the error message.
        int id;
        // The id is set before each lookup, so if the header is absent the error names header, and
        // if only the list is absent it names recycler_list.
        id = R.id.header;
        View findViewById = ViewBindings.findChildViewById(p0, (int) R.id.header);
        if (findViewById != null) {
            HeaderView headerView = (HeaderView) findViewById;
            id = R.id.recycler_list;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(p0, (int) R.id.recycler_list);
            if (recyclerView != null) {
                // The root must itself be a ConstraintLayout, otherwise this cast throws.
                return new HeaderListOnlyBinding((ConstraintLayout) p0, headerView, recyclerView);
            }
        }
        // Reached only when a lookup returned null; the resource name of the tracked id is put
        // into the message.
        String resourceName = p0.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
