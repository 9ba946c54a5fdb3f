/*
 * Binds an already inflated selector layout: invoke finds the header and the recycler view by id
 * under the given root and wraps them in a FragmentSelectorAddressBinding. AddressSelectorFragment
 * hands INSTANCE to its viewBinding helper.
 */
package com.gartevex.presenter.selector;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.component.view.HeaderView;
import com.gartevex.R;
import com.gartevex.databinding.FragmentSelectorAddressBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class AddressBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final AddressBindingInflater INSTANCE = new AddressBindingInflater(1, FragmentSelectorAddressBinding.class, "bind", "bind(Landroid/view/View;)Lcom/gartevex/databinding/FragmentSelectorAddressBinding;", 0);

    public AddressBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i holds the id being looked up at each step, so the exception below names the first view
        // that was not found.
        int i = R.id.header;
        HeaderView headerView = (HeaderView) ViewBindings.findChildViewById(view, R.id.header);
        if (headerView != null) {
            i = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
            if (recyclerView != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                return new FragmentSelectorAddressBinding(headerView, recyclerView);
            }
        }
        // Reached when either child lookup returns null; getResourceName turns the numeric id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
