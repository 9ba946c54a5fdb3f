/*
 * Shows the vehicles for the car band selector in a RecyclerView and updates the screen from the
 * events that render receives. The view model (a VehicleDetailsCoordinator), a LocalRepository,
 * the view binding and the adapter are lazy fields set up in the constructor and resolved on first
 * use. onViewCreated stores the NavController in the repository, attaches the adapter and its
 * item-click callback, and wires the header close button. It then launches the load, whose error
 * handler sends ShowLoading(false). onDestroyView detaches the adapter again before the view goes
 * away.
 */
package com.zalvabex.presenter.selector.carband;

import viewbinding.FragmentNavigationLambda;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.ui.common.BaseViewModel;
import app.ui.common.FragmentViewBindingProperty;
import app.ui.common.UnitEvent;
import app.ui.common.ViewEvent;

import app.vehicle.VehicleDetailsCoordinator;
import app.vehicle.VehicleAdapter;

import app.common.ImageLoaderHelper;
import app.common.MiscHelper;
import app.common.ViewUtils;

import databinding.FragmentSelectorCarBandBinding;

import app.favorite.RouteSavedCallbacks;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.koin.android.scope.AndroidScopeComponent;
import org.koin.core.scope.Scope;

import repository.LocalRepository;

import base.BaseFragment;

import kotlin.LazyKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.scope.FragmentExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

public final class CarBandFragment extends BaseFragment implements AndroidScopeComponent {
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{new PropertyReference1Impl(CarBandFragment.class, "binding", "getBinding()Lcom/zalvabex/databinding/FragmentSelectorCarBandBinding;", 0)};
    public final Lazy scope$delegate = FragmentExtKt.fragmentScope(this, true);
    public final Object viewModel$delegate;
    public final Object navViewModel$delegate;
    public final FragmentViewBindingProperty binding;
    public final Lazy adapter$delegate;

    public CarBandFragment() {
        // The layout resource id is passed up to BaseFragment.
        super(2131492996);
        // Makes this fragment the owner, so the view model is stored in its own ViewModelStore.
        final Function0<Fragment> ownerProducer = new Function0<Fragment>() {
            @Override
            public final Fragment invoke() {
                return CarBandFragment.this;
            }
        };
        // Koin resolves the coordinator into that store on first access, using the fragment's
        // scope for its dependencies.
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<VehicleDetailsCoordinator>() {
            @Override
            public final VehicleDetailsCoordinator invoke() {
                ViewModelStore viewModelStore = ownerProducer.invoke().getViewModelStore();
                Fragment fragment = CarBandFragment.this;
                CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(fragment);
                return (VehicleDetailsCoordinator) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(VehicleDetailsCoordinator.class), viewModelStore, null, defaultViewModelCreationExtras, null, koinScope, null);
            }
        });
        this.navViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0<LocalRepository>() {
            @Override
            public final LocalRepository invoke() {
                return (LocalRepository) AndroidKoinScopeExtKt.getKoinScope(CarBandFragment.this).get(Reflection.getOrCreateKotlinClass(LocalRepository.class), null, null);
            }
        });
        this.binding = MiscHelper.viewBindingFragment(this, CarBandFragment$BindingFactory.INSTANCE);
        // LazyKt.lazy with no mode is synchronized; once built, the adapter outlives every view
        // this fragment creates.
        this.adapter$delegate = LazyKt.lazy(CarBandFragment$AdapterFactory.INSTANCE);
    }

    private FragmentSelectorCarBandBinding getBinding() {
        KProperty<Object> kProperty = $$delegatedProperties[0];
        return (FragmentSelectorCarBandBinding) this.binding.getValue(this, kProperty);
    }

    private VehicleAdapter getAdapter() {
        return (VehicleAdapter) this.adapter$delegate.getValue();
    }

    @Override
    public final Scope getScope() {
        return (Scope) this.scope$delegate.getValue();
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (VehicleDetailsCoordinator) ((Lazy) this.viewModel$delegate).getValue();
    }

    @Override
    public final void render(ViewEvent viewState) {
        FragmentSelectorCarBandBinding viewBinding = getBinding();
        // Events are checked in order; any other ViewEvent type is ignored.
        if (viewState instanceof UnitEvent) {
            ConstraintLayout root = getBinding().root;
            ViewUtils.handleUnitEvent(root);
        } else if (viewState instanceof CarBandState.ShowLoading) {
            if (((CarBandState.ShowLoading) viewState).isShow) {
                // GONE, unlike invisible, also removes the bar from layout, so it takes no space
                // when hidden.
                viewBinding.progressBar.setVisibility(View.VISIBLE);
            } else {
                viewBinding.progressBar.setVisibility(View.GONE);
            }
        } else if (viewState instanceof CarBandState.ShowData) {
            VehicleAdapter adapter = getAdapter();
            // The adapter keeps a reference to the event's list rather than a copy.
            // notifyDataSetChanged redraws every row, so a list of any length, including empty,
            // replaces the previous one entirely.
            adapter.vehicles = ((CarBandState.ShowData) viewState).vehicles;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((LocalRepository) ((Lazy) this.navViewModel$delegate).getValue()).navController = ImageLoaderHelper.findNavController(this);
        FragmentSelectorCarBandBinding viewBinding = getBinding();
        viewBinding.recyclerView.setAdapter(getAdapter());
        // The item-click callback is set on the shared adapter while the view is being set up,
        // before any row can be tapped.
        getAdapter().onItemClick = new RouteSavedCallbacks(this, 2);
        viewBinding.header.setCloseButtonListener(new FragmentNavigationLambda(4, this));
        VehicleDetailsCoordinator viewModel = (VehicleDetailsCoordinator) ((Lazy) this.viewModel$delegate).getValue();
        // launch receives the load lambda and LoadDataListContinuation, which takes a Throwable
        // and hides the progress bar.
        viewModel.launch(new CarBandLoadDataContinuation(viewModel, null), new LoadDataListContinuation(viewModel, null));
    }

    @Override
    public void onDestroyView() {
        // The adapter lives as long as the fragment while the view does not. Clearing it before
        // super.onDestroyView drops the RecyclerView's link to the adapter, so the old view
        // hierarchy is not kept reachable through it.
        getBinding().recyclerView.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onCloseScope() {
        AndroidScopeComponent.DefaultImpls.onCloseScope(this);
    }
}
