/*
 * Shows a station's hourly service prices in a list. onViewCreated attaches the lazily built
 * adapter to the bound RecyclerView and starts StationInfoLoadContinuation through the view model.
 * The resulting SetReserveInfo event returns through renderEvent, which swaps the adapter's price
 * list. The view model is resolved from Koin with the fragment's own scope, and the binding is
 * read through a delegate keyed by the reflected binding property.
 */
package station.service.hour;

import androidx.viewbinding.ViewBindings;

import app.binding.RecyclerBinding;

import app.reserve.servicehour.ServiceHourEvent;

import base.BaseFragment;

import app.ui.common.BaseViewModel;
import app.ui.common.FragmentViewBindingProperty;
import app.ui.common.ViewEvent;

import app.common.MiscHelper;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelStore;

import kotlin.reflect.KProperty;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import share.data.domain.station.model.StationCostPerHourServicesModel;
import share.data.domain.station.model.StationServicesModel;
import share.data.domain.station.model.StationServicesPriceHourModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.android.scope.AndroidScopeComponent;
import org.koin.androidx.scope.FragmentExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.scope.Scope;

public final class StationServiceHourFragment extends BaseFragment implements AndroidScopeComponent {

    /**
     * Fragment-bound Koin scope, built on the first getScope call and used when the view model is
     * resolved.
     */
    public final Lazy scope = FragmentExtKt.fragmentScope(this, true);
    public final FragmentViewBindingProperty binding = MiscHelper.viewBindingFragment(this, FragmentBindingFunction.BINDER);
    /**
     * Typed Object but always a Lazy, so every reader casts it back. NONE mode skips
     * synchronisation, which relies on reads coming only from lifecycle callbacks on the main
     * thread.
     */
    public final Object viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer());
    /**
     * One adapter instance is shared by onViewCreated, which attaches it, and renderEvent, which
     * fills it.
     */
    public final Lazy adapter = LazyKt.lazy(PriceHourAdapterProvider.INSTANCE);
    /**
     * Holds the reflected binding property; entry 0 is the key passed to binding.getValue.
     */
    public static final KProperty<Object>[] properties;

    class ViewModelInitializer extends Lambda implements Function0 {

        ViewModelInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            ViewModelStore viewModelStore = StationServiceHourFragment.this.getViewModelStore();
            Fragment fragment = StationServiceHourFragment.this;
            CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
            Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(fragment);
            return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(StationServiceHourViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, koinScope, null);
        }
    }

    static{
        // Built once per class. Reflection.property1 registers the reference, and the array gives
        // onViewCreated the KProperty the delegate expects.
        PropertyReference1Impl property = new PropertyReference1Impl(StationServiceHourFragment.class, "binding", "getBinding()Lcom/dalsania/databinding/FragmentStationServiceHourBinding;", 0);
        Reflection.property1(property);
        properties = new KProperty[]{property};
    }

    public StationServiceHourFragment() {
        super(2131493013);
    }

    @Override
    public final Scope getScope() {
        return (Scope)this.scope.getValue();
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (StationServiceHourViewModel) ((Lazy)this.viewModel).getValue();
    }

    @Override
    public final void renderEvent(ViewEvent event) {
        // Only SetReserveInfo is handled; any other event is ignored.
        if (!(event instanceof ServiceHourEvent.SetReserveInfo)) {
            return;
        }
        ServiceHourEvent.SetReserveInfo setReserveInfo = (ServiceHourEvent.SetReserveInfo)event;
        StationServicesModel services = ((ServiceHourEvent.SetReserveInfo) setReserveInfo).stationInfo.getServices();
        // Missing services or missing cost-per-hour data leaves the adapter's current list in
        // place rather than clearing it.
        if (services != null) {
            StationCostPerHourServicesModel costPerHour = services.getCostPerHour();
            if (costPerHour != null) {
                StationServicesPriceHourAdapter adapter = (StationServicesPriceHourAdapter)this.adapter.getValue();
                List<StationServicesPriceHourModel> priceModels = costPerHour.getPriceModels();
                adapter.getClass();
                Intrinsics.checkNotNullParameter(priceModels, "servicePerHourModel");
                // The adapter keeps this list itself rather than a copy, and notifyDataSetChanged
                // redraws every row.
                adapter.prices = priceModels;
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        KProperty<Object> property = StationServiceHourFragment.properties[0];
        // The binding only exists once the view does, which is why it is read here and not
        // earlier.
        RecyclerView recyclerView = ((RecyclerBinding) binding.getValue(this, property)).recyclerView;
        recyclerView.setAdapter((StationServicesPriceHourAdapter)adapter.getValue());
        StationServiceHourViewModel viewModel = (StationServiceHourViewModel) ((Lazy)this.viewModel).getValue();
        viewModel.getClass();
        // Loading starts on every view creation, so a recreated view reads station info again and
        // refills the list.
        BaseViewModel.launchDataLoad(viewModel, new StationInfoLoadContinuation(viewModel, null));
    }

    @Override
    public void onCloseScope() {
        // Uses AndroidScopeComponent's default scope-closing behaviour.
        AndroidScopeComponent.DefaultImpls.onCloseScope(this);
    }
}
