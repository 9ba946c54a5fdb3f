/*
 * Shows the filter screen: one RecyclerView whose rows come from seven filter adapters joined in a
 * ConcatAdapter, plus three clickable views. The constructor only sets up lazy values.
 * onViewCreated then resolves the view model, observes its uiState, wires the click and filter
 * listeners, builds the adapter and last asks the view model to load data. The filter adapters
 * live in lazy fields of the fragment, so they outlive a destroyed view. onDestroyView detaches
 * them from the concat adapter, and the next onViewCreated reattaches the same instances with
 * fresh listeners.
 */
package com.ixnelio.presenter.filter.view;

import org.koin.core.scope.Scope;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import app.ui.action.ActionLambda;
import app.ui.action.CallbackLambda;
import app.ui.action.DialogLambda;
import app.ui.adapters.SwitchBiAction;
import app.ui.adapters.SwitchBiFunction;
import android.os.Bundle;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import base.AddressFragmentRef;
import com.ixnelio.R;
import app.common.MiscHelper;
import app.common.ViewUtils;
import view.binding.ButtonFrameListBinding;
import events.CategoryFilterHandler;
import filter.events.FilterEventHandler;
import events.SortFilterHandler;
import filters.AmenityFilter;
import filters.CategoryFilter;
import filters.PriceFilter;
import filters.RatingFilter;
import filters.SortFilter;
import filters.TypeFilter;
import filters.ZoneFilter;
import app.filter.FilterChangeHandler;
import app.filter.FilterSelectionHandler;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;
import app.news.NewsActionHandler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;
import app.ui.common.BaseViewModel;
import app.ui.common.FragmentViewBindingProperty;
import kotlin.reflect.KProperty;
import viewmodel.ExploreDataLoader;
import explore.presenter.main.ExploreViewModel;
import filter.FilterViewModel;
import kotlin.LazyKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

public final class FilterFragment extends AddressFragmentRef {
    /**
     * Holds the KProperty for binding that getBinding passes to the delegate; it is built once in
     * the static block.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public final Lazy amenityFilter;
    /**
     * The delegate that getBinding reads; it builds the binding with FilterBindingFunction.
     */
    public final FragmentViewBindingProperty bindingDelegate = MiscHelper.viewBindingFragment(this, FilterBindingFunction.INSTANCE);
    public final Lazy categoryFilter;
    public final Lazy priceFilter;
    public final Lazy ratingFilter;
    public final Lazy sortFilter;
    public final Lazy typeFilter;
    /**
     * Typed as Object but holds a kotlin.Lazy, which getViewModel casts back.
     */
    public final Object viewModelLazy;
    /**
     * Null before the first onViewCreated and after each onDestroyView.
     */
    private ConcatAdapter concatAdapter;
    public final Lazy zoneFilter;

    static {
        // The reference names the property binding with its getter signature and goes through
        // Reflection.property1 before the array keeps it for getBinding.
        PropertyReference1Impl propertyReference = new PropertyReference1Impl(FilterFragment.class, "binding", "getBinding()Lcom/ixnelio/databinding/FragmentFilterBinding;", 0);
        Reflection.property1(propertyReference);
        delegatedProperties = new KProperty[]{propertyReference};
    }

    public FilterFragment() {
        super(R.layout.fragment_filter);
        final FilterFragment owner = FilterFragment.this;
        // Resolves the view model through Koin on first access
        final class ViewModelProducer extends Lambda implements Function0 {
            public ViewModelProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Uses the fragment's own ViewModelStore and Koin scope, so the view model belongs
                // to this fragment's store rather than the activity's.
                ViewModelStore viewModelStore = owner.getViewModelStore();
                Fragment fragment = owner;
                CreationExtras creationExtras = fragment.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(creationExtras, "<get-defaultViewModelCreationExtras>(...)");
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
                // Null is passed for the remaining optional arguments.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(FilterViewModel.class), viewModelStore, null, creationExtras, null, scope, null);
            }
        }
        // NONE skips locking, so getViewModel must be called from a single thread, here the main
        // thread that runs the lifecycle callbacks.
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProducer());
        // Each filter uses Kotlin's default synchronized lazy and is created on its first getValue
        // in onViewCreated. From then on it lives as long as the fragment, not its view.
        this.typeFilter = LazyKt.lazy(TypeFilterFactory.INSTANCE);
        this.priceFilter = LazyKt.lazy(PriceFilterFactory.INSTANCE);
        this.ratingFilter = LazyKt.lazy(RatingFilterFactory.INSTANCE);
        this.categoryFilter = LazyKt.lazy(CategoryFilterFactory.INSTANCE);
        this.amenityFilter = LazyKt.lazy(AmenityFilterFactory.INSTANCE);
        this.sortFilter = LazyKt.lazy(SortFilterFactory.INSTANCE);
        this.zoneFilter = LazyKt.lazy(ZoneFilterFactory.INSTANCE);
    }

    /**
     * Reads the binding through the delegate, using the property reference from the static block.
     */
    public final ButtonFrameListBinding getBinding() {
        FragmentViewBindingProperty property = bindingDelegate;
        KProperty<Object> p0 = delegatedProperties[0];
        return (ButtonFrameListBinding) property.getValue(this, p0);
    }

    /**
     * The first call runs ViewModelProducer; later calls return the same instance.
     */
    public final FilterViewModel getViewModel() {
        return (FilterViewModel) ((Lazy) viewModelLazy).getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Observing with the view lifecycle owner stops delivery when the view is destroyed, and
        // each new view adds its own observer. Each event passes through FilterObserver to a
        // FilterEventHandler built on this fragment.
        getViewModel().uiState.observe(getViewLifecycleOwner(), new FilterObserver(new FilterEventHandler(this)));

        ButtonFrameListBinding binding = getBinding();
        // The frame, button and text view each get their own click action built on this fragment.
        ViewUtils.onClick(binding.frameLayout, new CallbackLambda(5, this));
        ViewUtils.onClick(binding.button, new DialogLambda(this, 4));
        ViewUtils.onClick(binding.textView, new ActionLambda(this, 4));

        // A listener is set on each filter before it joins the adapter. On a recreated view these
        // assignments replace the listeners left from the previous view.
        TypeFilter typeFilter2 = (TypeFilter) this.typeFilter.getValue();
        typeFilter2.listener = new SwitchBiAction(this, 1);

        CategoryFilter categoryFilter2 = (CategoryFilter) this.categoryFilter.getValue();
        categoryFilter2.listener = new CategoryFilterHandler(this);

        RatingFilter ratingFilter2 = (RatingFilter) this.ratingFilter.getValue();
        ratingFilter2.listener = new FilterChangeHandler(1, this);

        AmenityFilter amenityFilter2 = (AmenityFilter) this.amenityFilter.getValue();
        amenityFilter2.listener = new FilterSelectionHandler(this, 1);

        SortFilter sortFilter2 = (SortFilter) this.sortFilter.getValue();
        sortFilter2.listener = new SortFilterHandler(this);

        ZoneFilter zoneFilter2 = (ZoneFilter) this.zoneFilter.getValue();
        zoneFilter2.listener = new NewsActionHandler(this, 3);

        PriceFilter priceFilter2 = (PriceFilter) this.priceFilter.getValue();
        priceFilter2.listener = new SwitchBiFunction(2, this);

        RecyclerView recyclerView = getBinding().recyclerView;
        // The argument order sets the order on screen: type, price, rating, zone, category,
        // amenity, then sort.
        ConcatAdapter adapter = new ConcatAdapter(
                (TypeFilter) this.typeFilter.getValue(),
                (PriceFilter) this.priceFilter.getValue(),
                (RatingFilter) this.ratingFilter.getValue(),
                (ZoneFilter) this.zoneFilter.getValue(),
                (CategoryFilter) this.categoryFilter.getValue(),
                (AmenityFilter) this.amenityFilter.getValue(),
                (SortFilter) this.sortFilter.getValue());
        recyclerView.setAdapter(adapter);
        // Kept so that onDestroyView can detach the children.
        this.concatAdapter = adapter;

        FilterViewModel vm = getViewModel();
        vm.getClass();
        // Starts loading only after the observer, listeners and adapter are in place.
        BaseViewModel.launchDataLoad(vm, new ExploreDataLoader(vm, null));
    }

    @Override
    public void onDestroyView() {
        // Null when no view was created since the last teardown, in which case there is nothing to
        // detach.
        if (concatAdapter != null) {
            // Detaches each filter adapter, so the ConcatAdapter no longer holds them when the
            // reference to it is dropped.
            for (RecyclerView.Adapter<? extends RecyclerView.ViewHolder> child : concatAdapter.getAdapters()) {
                concatAdapter.removeAdapter(child);
            }
            concatAdapter = null;
        }
        super.onDestroyView();
    }
}
