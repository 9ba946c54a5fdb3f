package station.service.hour;

import G7.A_2;

import app.binding.RecyclerBinding;

import app.reserve.servicehour.ServiceHourEvent;

import app.ui.base.BaseFragment;

import app.ui.common.BaseViewModel;
import app.ui.common.FragmentViewBindingProperty;
import app.ui.common.ViewEvent;

import app.ui.delegate.ViewBindingDelegates;

import ab.i_2;
import ab.o_2;

import ob.p_2;
import ob.w_2;

import T0.a0_2;

import tb.f_2;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import share.data.domain.station.model.StationCostPerHourServicesModel;
import share.data.domain.station.model.StationServicesModel;
import share.data.domain.station.model.StationServicesPriceHourModel;

/**
 * Shows a station's hourly price list and fills it when the view model posts SetReserveInfo.
 */
public final class StationServiceHourFragment extends BaseFragment implements jc.a_2 {

    public final o_2 scope = bb.h_2.g(this);
    public final FragmentViewBindingProperty binding = ViewBindingDelegates.viewBindingFragment(this, FragmentBindingFunction.BINDER);
    public final Object viewModel = A_2.e(i_2.NONE, new ViewModelInitializer());
    public final o_2 adapter = A_2.f(PriceHourAdapterProvider.INSTANCE);
    public static final f_2<Object>[] properties;

    /**
     * Resolves StationServiceHourViewModel from this fragment's ViewModelStore and default
     * creation extras, using the Koin scope obtained for the fragment.
     */
    class ViewModelInitializer extends ob.m_2 implements nb.a_2 {

        ViewModelInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            a0_2 viewModelStore = StationServiceHourFragment.this.getViewModelStore();
            Fragment fragment = StationServiceHourFragment.this;
            U0.a_2 defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
            ob.l_2.e(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
            Bc.c_2 koinScope = gc.a_2.e(fragment);
            return mc.a_2.a(w_2.a(StationServiceHourViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, koinScope, null);
        }
    }

    static{
        // Index 0 is the binding property that onViewCreated passes to the binding delegate; keep
        // it first.
        p_2 property = new p_2(StationServiceHourFragment.class, "getBinding()Lcom/dalsania/databinding/FragmentStationServiceHourBinding;");
        w_2.a.getClass();
        properties = new f_2[]{property};
    }

    public StationServiceHourFragment() {
        super(2131493013);
    }

    @Override
    public final Bc.c_2 a() {
        return (Bc.c_2)this.scope.getValue();
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (StationServiceHourViewModel) ((ab.h_2)this.viewModel).getValue();
    }

    @Override
    public final void renderEvent(ViewEvent event) {
        // Any other event is ignored here.
        if (!(event instanceof ServiceHourEvent.SetReserveInfo)) {
            return;
        }
        ServiceHourEvent.SetReserveInfo setReserveInfo = (ServiceHourEvent.SetReserveInfo)event;
        StationServicesModel services = ((ServiceHourEvent.SetReserveInfo) setReserveInfo).stationInfo.getServices();
        // Missing services or cost-per-hour data leaves the current list as it is.
        if (services != null) {
            StationCostPerHourServicesModel costPerHour = services.getCostPerHour();
            if (costPerHour != null) {
                StationServicesPriceHourAdapter adapter = (StationServicesPriceHourAdapter)this.adapter.getValue();
                List<StationServicesPriceHourModel> priceModels = costPerHour.getPriceModels();
                adapter.getClass();
                ob.l_2.f(priceModels, "servicePerHourModel");
                // The list is shared, not copied; notifyDataSetChanged then rebinds every row.
                adapter.prices = priceModels;
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ob.l_2.f(view, "view");
        super.onViewCreated(view, savedInstanceState);
        f_2<Object> property = StationServiceHourFragment.properties[0];
        RecyclerView recyclerView = ((RecyclerBinding) binding.getValue(this, property)).recyclerView;
        // The adapter is attached before the load starts, so the posted prices go into a list
        // already attached to the RecyclerView.
        recyclerView.setAdapter((StationServicesPriceHourAdapter)adapter.getValue());
        StationServiceHourViewModel viewModel = (StationServiceHourViewModel) ((ab.h_2)this.viewModel).getValue();
        viewModel.getClass();
        // This runs on every view creation, so the station info is read again each time the view
        // is rebuilt.
        BaseViewModel.launchDataLoad(viewModel, new StationInfoLoadContinuation(viewModel, null));
    }
}
