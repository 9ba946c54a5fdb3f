/*
 * Turns the car model layout's root view into FragmentSelectorCarModelBinding. It looks up the
 * header, the progress bar and the recycler view by id, in that order. The first missing child
 * stops the chain and throws NullPointerException naming that id's resource. CarModelFragment's
 * binding delegate calls it through the shared binder instance.
 */
package com.zalvabex.presenter.selector.carmodel;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.component.view.HeaderView;

import databinding.FragmentSelectorCarModelBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

/** 车型列表 View Binding 的 bind 方法 */
public final class ViewBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity-1 function reference to the binding's static bind(View) method; the name and signature
     * strings describe the reference and do not affect the lookups below.
     */
    public static final ViewBinder binder = new ViewBinder(1, FragmentSelectorCarModelBinding.class, "bind", "bind(Landroid/view/View;)Lcom/zalvabex/databinding/FragmentSelectorCarModelBinding;", 0);

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i always holds the id being looked up, so after a failed lookup it names exactly the
        // missing view in the exception message.
        int i = 2131296851;
        View foundHeader = ViewBindings.findChildViewById(view, 2131296851);
        if (foundHeader != null) {
            HeaderView headerView = (HeaderView) foundHeader;
            i = 2131297318;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131297318);
            if (progressBar != null) {
                i = 2131297347;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131297347);
                if (recyclerView != null) {
                    // The root itself is cast to ConstraintLayout, so a layout with a different
                    // root type fails here with ClassCastException instead of the null-check path.
                    return new FragmentSelectorCarModelBinding((ConstraintLayout) view, headerView, progressBar, recyclerView);
                }
            }
        }

        // getResourceName turns the failing id into its resource name for the message; it throws
        // Resources.NotFoundException if the id is unknown.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ViewBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
