/*
 * Builds a FragmentSearchStationsBinding from a fragment's root view by finding each required
 * child view by id, and fails as soon as one is missing. INSTANCE is a Kotlin function reference
 * to FragmentSearchStationsBinding.bind, so it can be passed anywhere a one-argument function from
 * View to binding is expected. SearchByKeywordFragment hands it to its view-binding delegate.
 */
package com.ixnelio.presenter.search.view;

import androidx.viewbinding.ViewBindings;

import com.ixnelio.databinding.FragmentSearchStationsBinding;
import view.binding.LinearRootBinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SearchByKeywordFragment$BindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * One shared instance is enough because the reference keeps no state between calls. Arity 1
     * matches the single View argument taken by invoke.
     */
    public static final SearchByKeywordFragment$BindingFactory INSTANCE = new SearchByKeywordFragment$BindingFactory(1, FragmentSearchStationsBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/ixnelio/databinding/FragmentSearchStationsBinding;", 0);

    public SearchByKeywordFragment$BindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        View view = (View) p0;
        Intrinsics.checkNotNullParameter(view, "p0");
        // Id of the child being looked up, reported when it is missing
        int id = 2131296872;
        // The lookups run in a fixed order, and each one is nested inside the success of the one
        // before. id is reassigned before each lookup, so on any failure it still names the first
        // child that was missing.
        RecyclerView resultsList = (RecyclerView) ViewBindings.findChildViewById(view, 2131296872);
        if (resultsList != null) {
            id = 2131296983;
            View includedView = ViewBindings.findChildViewById(view, 2131296983);
            if (includedView != null) {
                // The included child gets its own LinearRootBinding. The cast requires that child
                // to be a LinearLayoutCompat.
                LinearRootBinding includedBinding = new LinearRootBinding((LinearLayoutCompat) includedView);
                id = 2131297002;
                // This child, like the one checked further down, is only tested for presence and
                // is never passed into the binding.
                if (ViewBindings.findChildViewById(view, 2131297002) != null) {
                    id = 2131297251;
                    FrameLayout currentLocationButton = (FrameLayout) ViewBindings.findChildViewById(view, 2131297251);
                    if (currentLocationButton != null) {
                        id = 2131297356;
                        RecyclerView historyList = (RecyclerView) ViewBindings.findChildViewById(view, 2131297356);
                        if (historyList != null) {
                            id = 2131297408;
                            SearchView searchView = (SearchView) ViewBindings.findChildViewById(view, 2131297408);
                            if (searchView != null) {
                                id = 2131297409;
                                if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131297409) != null) {
                                    id = 2131297652;
                                    AppCompatTextView cancelButton = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297652);
                                    if (cancelButton != null) {
                                        // Reached only when all eight lookups succeed. The root is
                                        // cast to ConstraintLayout, so the layout's root must be
                                        // one.
                                        return new FragmentSearchStationsBinding((ConstraintLayout) view, resultsList, includedBinding, currentLocationButton, historyList, searchView, cancelButton);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup falls through to here. getResourceName turns the remembered id into
        // a readable name for the exception message, so the method never returns null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
