/*
 * Builds a MainPagerBinding from an already inflated place detail root view by looking up each
 * required child by id. The lookups nest in a fixed order, and id always holds the id currently
 * being checked. When any lookup returns null, control drops out of the nesting to the throw, and
 * the message names exactly that view. PlaceDetailFragment hands INSTANCE to its view binding
 * delegate.
 */
package com.ixnelio.presenter.place.view;

import androidx.viewbinding.ViewBindings;

import app.ui.binding.GroupBinding;
import app.ui.binding.ImagePairBinding;

import view.binding.MainPagerBinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixnelio.R;
import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Describes a one-argument reference to MainPagerBinding.bind. The owner, name and signature
     * passed here are reference metadata, and invoke does not read them.
     */
    public static final BindingFactory INSTANCE = new BindingFactory(1, MainPagerBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/ixnelio/databinding/FragmentPlaceDetailBinding;", 0);

    public BindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // id is reassigned before each lookup, so that when a lookup fails it still names the
        // missing view at the throw below.
        int id = R.id.appbar_layout;
        // The app bar and pager root are only checked for presence. They are required, but they
        // are not stored in the binding.
        if (((AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar_layout)) != null) {
            id = R.id.list_header;
            View optionalViewById = ViewBindings.findChildViewById(view, R.id.list_header);
            if (optionalViewById != null) {
                GroupBinding groupBinding = new GroupBinding((RelativeLayout) optionalViewById);
                id = R.id.footer;
                View optionalViewById2 = ViewBindings.findChildViewById(view, R.id.footer);
                if (optionalViewById2 != null) {
                    // The footer is bound as an ImagePairBinding. The fragment uses its two images
                    // as the favourite and share buttons.
                    ImagePairBinding bind2 = ImagePairBinding.bind(optionalViewById2);
                    id = R.id.recycler_view;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
                    if (recyclerView != null) {
                        id = R.id.pager;
                        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.pager);
                        if (viewPager2 != null) {
                            id = R.id.pager_root;
                            if (((RelativeLayout) ViewBindings.findChildViewById(view, R.id.pager_root)) != null) {
                                id = R.id.progress_bar;
                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar);
                                if (progressBar != null) {
                                    id = R.id.title_text;
                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.title_text);
                                    if (appCompatTextView != null) {
                                        // Casting the root to CoordinatorLayout requires the
                                        // layout's root element to be one; anything else throws
                                        // ClassCastException here.
                                        return new MainPagerBinding((CoordinatorLayout) view, groupBinding, bind2, recyclerView, viewPager2, progressBar, appCompatTextView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if recycler_view is absent, id still equals R.id.recycler_view, so the
        // message ends with that view's full resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
