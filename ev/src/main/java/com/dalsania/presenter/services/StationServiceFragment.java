/*
 * Shows a station's services screen: the fragment inflates its layout, builds the binding through
 * ViewBindingFactory and gets a StationServiceViewModel from Koin. The Koin fragment scope, the
 * view model and the binding are delegated properties, each created on first access. onViewCreated
 * wires the back control and starts the view model's station info load, and its results reach
 * render as ViewEvent instances. render shows the root layout on a UnitEvent and reads the
 * services model from a SetStationInfo event.
 */
package com.dalsania.presenter.services;

import base.BaseFragment;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.dalsania.R;

import app.common.MiscHelper;
import app.common.ViewUtils;

import app.ui.common.BaseViewModel;
import app.ui.common.FragmentViewBindingProperty;
import app.ui.common.UnitEvent;
import app.ui.common.ViewEvent;

import databinding.FragmentStationServicesBinding;

import app.station.ui.BackPressAction;
import station.StationServiceViewModel;

import kotlin.Lazy;

import android.os.Bundle;
import android.view.View;

import org.koin.core.scope.Scope;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlin.jvm.internal.PropertyReference1Impl;

import share.data.domain.station.model.StationServicesModel;

import androidx.lifecycle.ViewModelStore;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.LazyKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.android.scope.AndroidScopeComponent;
import org.koin.androidx.scope.FragmentExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

public final class StationServiceFragment extends BaseFragment implements AndroidScopeComponent {
    /**
     * Holds the single property reference for binding, which render and onViewCreated pass to the
     * binding delegate as the property being read.
     */
    public static final KProperty<Object>[] $$delegatedProperties;

    /**
     * Lazily created Koin scope tied to this fragment, returned by getScope to satisfy
     * AndroidScopeComponent.
     */
    public final Lazy koin$delegate = FragmentExtKt.fragmentScope(this, true);
    public final Object viewModel$delegate;
    public final FragmentViewBindingProperty binding$delegate;

    static {
        PropertyReference1Impl propertyReference = new PropertyReference1Impl(StationServiceFragment.class, "binding", "getBinding()Lcom/dalsania/databinding/FragmentStationServicesBinding;", 0);
        $$delegatedProperties = new KProperty[]{propertyReference};
    }

    public StationServiceFragment() {
        super(R.layout.fragment_station_services);
        // Supplies this fragment as the owner whose ViewModelStore keeps the view model, so the
        // instance lives as long as that store.
        final class OwnerSupplier extends Lambda implements Function0 {
            OwnerSupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return StationServiceFragment.this;
            }
        }
        OwnerSupplier ownerSupplier = new OwnerSupplier();
        final class ViewModelSupplier extends Lambda implements Function0 {
            ViewModelSupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStore viewModelStore = ((Fragment) ownerSupplier.invoke()).getViewModelStore();
                Fragment fragment = StationServiceFragment.this;
                CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
                // Looks up the view model by class in the owner's store, using the default
                // creation extras and the fragment's Koin scope, and leaves the remaining optional
                // arguments null.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(StationServiceViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
            }
        }
        // NONE mode skips locking, so the first read must come from a single thread, as it does
        // from onViewCreated on the main thread.
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelSupplier());
        // The binding is built on demand from the fragment's view by ViewBindingFactory, which
        // throws if a required child view is missing.
        this.binding$delegate = MiscHelper.viewBindingFragment(this, ViewBindingFactory.INSTANCE);
    }

    @Override
    public final Scope getScope() {
        return (Scope) this.koin$delegate.getValue();
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (StationServiceViewModel) ((Lazy) this.viewModel$delegate).getValue();
    }

    @Override
    public final void render(ViewEvent event) {
        // resolves the binding before the event is handled
        FragmentStationServicesBinding binding = (FragmentStationServicesBinding) this.binding$delegate.getValue(this, $$delegatedProperties[0]);
        // A UnitEvent shows the whole screen by making the root layout visible.
        if (event instanceof UnitEvent) {
            ConstraintLayout root = ((FragmentStationServicesBinding) this.binding$delegate.getValue(this, $$delegatedProperties[0])).rootView;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            ViewUtils.show(root);
        } else if (event instanceof ServiceEvent.SetStationInfo) {
            StationServicesModel services = ((ServiceEvent.SetStationInfo) event).stationInfoModel.getServices();
            // Stops when the station has no services model or that model has no hybrid cost model.
            if (services == null || services.getCostHybridModel() == null) {
                return;
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // A click on the frame layout inside the included item binding runs BackPressAction for
        // this fragment.
        ViewUtils.onClick(((FragmentStationServicesBinding) this.binding$delegate.getValue(this, $$delegatedProperties[0])).itemBinding.frameLayout, new BackPressAction(this));
        StationServiceViewModel viewModel = (StationServiceViewModel) ((Lazy) this.viewModel$delegate).getValue();
        // The load starts here, after the view exists, because render reads the binding when the
        // results arrive.
        BaseViewModel.launchDataLoad(viewModel, new LoadStationInfoCoroutine(viewModel, null));
    }

    @Override
    public void onCloseScope() {
        // Closing the scope is handed to the interface's default implementation.
        AndroidScopeComponent.DefaultImpls.onCloseScope(this);
    }
}
