/*
 * Turns the inflated root of the car band selector screen into a FragmentSelectorCarBandBinding.
 * It looks up the header, progress bar and recycler view by resource id in that order and throws
 * on the first one that is absent. CarBandFragment passes the shared INSTANCE to
 * MiscHelper.viewBindingFragment.
 */
package com.zalvabex.presenter.selector.carband;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.component.view.HeaderView;

import databinding.FragmentSelectorCarBandBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.viewbinding.ViewBindings;

public final class CarBandFragment$BindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final CarBandFragment$BindingFactory INSTANCE = new CarBandFragment$BindingFactory(1, FragmentSelectorCarBandBinding.class, "bind", "bind(Landroid/view/View;)Lcom/zalvabex/databinding/FragmentSelectorCarBandBinding;", 0);

    public CarBandFragment$BindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        View p0 = (View) obj;
        // id is advanced before each lookup, so the message below names the missing child; if the
        // header is absent, it reports this first id.
        int id = 2131296851;
        HeaderView header = (HeaderView) ViewBindings.findChildViewById(p0, 2131296851);
        if (header != null) {
            id = 2131297318;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(p0, 2131297318);
            if (progressBar != null) {
                id = 2131297347;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(p0, 2131297347);
                if (recyclerView != null) {
                    // The root is cast to ConstraintLayout, so a layout with another root type
                    // throws ClassCastException here.
                    return new FragmentSelectorCarBandBinding((ConstraintLayout) p0, header, progressBar, recyclerView);
                }
            }
        }
        String resourceName = p0.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
