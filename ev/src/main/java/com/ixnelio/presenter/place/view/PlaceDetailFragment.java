/*
 * Shows a place's detail screen, with a photo pager at the top and a vertical list below it. The
 * list holds the place header followed by the place's stations. The binding, view model and
 * stations adapter are all created lazily on first use. onViewCreated subscribes UiStateObserver
 * to the view model's events under the view lifecycle owner, and that observer fills the list and
 * the pager as events arrive. The pager and its page change callback are kept in fields so the
 * callback can be unregistered when the view is destroyed.
 */
package com.ixnelio.presenter.place.view;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import place.ui.PlaceDetailAdapter;

import org.koin.core.scope.Scope;

import androidx.viewbinding.ViewBindings;

import app.common.MiscHelper;

import base.AddressFragmentRef;

import app.ui.common.FragmentViewBindingProperty;

import androidx.lifecycle.ViewModelStore;

import androidx.lifecycle.viewmodel.CreationExtras;

import view.binding.MainPagerBinding;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import com.ixnelio.R;

import app.database.CameraProfileProvider;

import org.koin.androidx.viewmodel.GetViewModelKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import app.place.detail.PlaceDetailViewModel;

import kotlin.LazyKt;

public final class PlaceDetailFragment extends AddressFragmentRef {

    /**
     * Holds the KProperty for binding, which getBinding passes to the binding delegate's getValue.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public final FragmentViewBindingProperty binding;
    /**
     * UiStateObserver sets this only when a place has more than one photo. It stays null until
     * then.
     */
    public PhotoPageChangeListener pageChangeCallback;
    /**
     * UiStateObserver replaces this with a new adapter for every SetDataPlaceDetailAdapter event.
     */
    public PlaceDetailAdapter headerAdapter;
    public final Lazy stationsAdapter$delegate;
    public final Object viewModel$delegate;
    /**
     * Set in onViewCreated and cleared in onDestroyView.
     */
    public ViewPager2 viewPager;

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(PlaceDetailFragment.class, "binding", "getBinding()Lcom/ixnelio/databinding/FragmentPlaceDetailBinding;", 0);
        delegatedProperties = new KProperty[]{bindingProperty};
    }

    public PlaceDetailFragment() {
        // The layout id goes to the base class. BindingFactory later binds the resulting view.
        super(R.layout.fragment_place_detail);
        final Function0<Fragment> ownerProducer = new Function0<Fragment>() {
            public Fragment invoke() {
                return PlaceDetailFragment.this;
            }
        };
        this.binding = MiscHelper.viewBindingFragment(this, BindingFactory.INSTANCE);
        // LazyThreadSafetyMode.NONE skips synchronisation, so the first read must happen on one
        // thread, which onViewCreated does. The view model comes from this fragment's own
        // ViewModelStore, not the activity's.
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<PlaceDetailViewModel>() {
            public PlaceDetailViewModel invoke() {
                ViewModelStore viewModelStore = ownerProducer.invoke().getViewModelStore();
                Fragment fragment = PlaceDetailFragment.this;
                CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
                // Koin resolves the view model within the scope obtained here, using the
                // fragment's default creation extras.
                Scope dependencyScope = CameraProfileProvider.getKoinScope(fragment);
                return (PlaceDetailViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PlaceDetailViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, dependencyScope, null);
            }
        });
        // The stations adapter is created on first access and reused afterwards, so every data
        // event refills the same instance.
        this.stationsAdapter$delegate = LazyKt.lazy(StationAdapterFactory.INSTANCE);
    }

    public final MainPagerBinding getBinding() {
        // Reads through the delegate built with BindingFactory. This is only meaningful while the
        // fragment has a view.
        return (MainPagerBinding) this.binding.getValue(this, delegatedProperties[0]);
    }

    @Override
    public final void onDestroyView() {
        // The photo callback is unregistered before the view goes away so the pager does not keep
        // calling it. The pager reference is then dropped.
        PhotoPageChangeListener photoPageChangeListener = this.pageChangeCallback;
        ViewPager2 viewPager2 = this.viewPager;
        if (photoPageChangeListener != null && viewPager2 != null) {
            viewPager2.unregisterOnPageChangeCallback(photoPageChangeListener);
        }
        this.viewPager = null;
        super.onDestroyView();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        PhotoPageChangeListener photoPageChangeListener = this.pageChangeCallback;
        if (photoPageChangeListener != null) {
            ViewPager2 viewPager2 = this.viewPager;
            if (viewPager2 != null) {
                viewPager2.unregisterOnPageChangeCallback(photoPageChangeListener);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((PlaceDetailViewModel) ((Lazy) this.viewModel$delegate).getValue()).events.observe(getViewLifecycleOwner(), new UiStateObserverAdapter(new UiStateObserver(this)));
        MainPagerBinding binding = getBinding();
        ViewPager2 viewPager2 = binding.pager;
        // Kept in a field so onDestroyView can still reach the pager to unregister the callback.
        this.viewPager = viewPager2;
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.getContext();
        // 1 is LinearLayoutManager.VERTICAL, and false means items are not laid out in reverse.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        ((AppCompatImageView) binding.footer.secondImage).setOnClickListener(new FavoriteClickListener(this, 1));
        ((AppCompatImageView) binding.footer.firstImage).setOnClickListener(new ShareClickListener(this, 2));
    }
}
