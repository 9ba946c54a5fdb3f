/*
 * Shows the reserve screen as a two-page pager whose pages can only change from code, and renders
 * events from a view model shared with the activity. onViewCreated fills the pager and wires the
 * buttons. It then picks the first hourly price model of the current station and the stored
 * connector, and asks the view model to publish connector details. Those details come back through
 * handleEvent as a SetConnectorDetail event, alongside loading, success and failure events.
 */
package com.dalsania.presenter.reserve.services;

import adapter.SavedPagerAdapter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewpager2.widget.ViewPager2;

import base.BaseFragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dalsania.databinding.FragmentReserveServiceBinding;

import app.reserve.servicehour.ReserveServiceHourFragment;

import app.common.MiscHelper;
import app.common.ImageLoaderHelper;
import extensions.ViewExtensions;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import app.ui.ViewActionLambda;
import app.ui.FragmentActionLambda;
import app.ui.ActionLambda;
import app.ui.ListenerAdapter;

import app.ui.common.BaseViewModel;
import app.ui.common.UnitEvent;
import app.ui.common.ViewEvent;
import app.ui.common.FragmentViewBindingProperty;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.scope.Scope;

import share.data.domain.station.model.ConnectorModel;
import share.data.domain.station.model.EvseModel;
import share.data.domain.station.model.StationCostPerHourServicesModel;
import share.data.domain.station.model.StationInfoModel;
import share.data.domain.station.model.StationServicesModel;
import share.data.domain.station.model.StationServicesPriceHourModel;

import biometric.BiometricSession;

import app.charger.repository.StationState;

import com.payment.presenter.summary.wallet.SummaryWalletFragment;

public final class ReserveServiceFragment extends BaseFragment {
    /**
     * Holds the property reference for binding; getBinding passes element 0 to the delegate, so
     * the order here must match.
     */
    public static final KProperty<Object>[] DELEGATED_PROPERTIES;
    /**
     * Assigned in onViewCreated from two string resources; null before the view exists.
     */
    public List<String> tabTitles;
    public final Lazy<ReserveServiceViewModel> viewModel;
    public final FragmentViewBindingProperty binding;
    /**
     * Created with an empty item list; the real pages are set in onViewCreated.
     */
    public final Lazy<SavedPagerAdapter> pagerAdapter;
    /**
     * Resolved from the Koin scope on first use, with synchronized initialization so concurrent
     * first reads get one instance.
     */
    public final Lazy<BiometricSession> chargingStatus;

    static {
        DELEGATED_PROPERTIES = new KProperty[]{Reflection.property1(new PropertyReference1Impl(
                ReserveServiceFragment.class, "binding",
                "getBinding()Lcom/dalsania/databinding/FragmentReserveServiceBinding;", 0))};
    }

    public ReserveServiceFragment() {
        super(2131492988);
        // The view model is shared with the hosting activity
        Function0<FragmentActivity> ownerProducer = this::requireActivity;
        // Resolved lazily through Koin against the activity's ViewModelStore, so users of that
        // store get the same instance; NONE mode means no locking on first access.
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> {
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
            CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
            Scope scope = AndroidKoinScopeExtKt.getKoinScope(this);
            return (ReserveServiceViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ReserveServiceViewModel.class),
                    viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
        });
        binding = MiscHelper.viewBinding(this, FragmentReserveServiceBinding::bind);
        pagerAdapter = LazyKt.lazy(() -> {
            SavedPagerAdapter adapter = new SavedPagerAdapter(this);
            adapter.setItems(CollectionsKt.emptyList());
            return adapter;
        });
        chargingStatus = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () ->
                AndroidKoinScopeExtKt.getKoinScope(this)
                        .get(Reflection.getOrCreateKotlinClass(BiometricSession.class), null, null));
    }

    @Override
    public final BaseViewModel getViewModel() {
        return viewModel.getValue();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void handleEvent(ViewEvent event) {
        FragmentReserveServiceBinding binding = getBinding();
        // UnitEvent only hides the keyboard; every other event type is matched below, and types
        // not listed are ignored.
        if (event instanceof UnitEvent) {
            View root = getBinding().getRoot();
            ViewExtensions.hideKeyboard(root);
        } else {
            String noName = null;
            if (event instanceof ReserveServiceEvent.ReserveSuccess) {
                // Leaves this screen first, then opens the charger view in the waiting state
                // through chargingStatus.
                ImageLoaderHelper.findNavController(this).popBackStack();
                chargingStatus.getValue().openCharger(null, "WAITING_TO_CHARGE");
            } else if (event instanceof ReserveServiceEvent.ReserveFailed) {
                Toast.makeText(getContext(), ((ReserveServiceEvent.ReserveFailed) event).message, Toast.LENGTH_SHORT)
                        .show();
            } else if (event instanceof ReserveServiceEvent.SetConnectorDetail) {
                // Three string resources feed the two lines: a delimiter, a suffix after the hour
                // count and a label before the EVSE name.
                String delimiter = getString(2131951677);
                String hoursLabel = getString(2131952249);
                String evseLabel = getString(2131952158);
                TextView titleText = binding.connectorTitleText;
                ReserveServiceEvent.SetConnectorDetail detail = (ReserveServiceEvent.SetConnectorDetail) event;
                ConnectorModel connector = detail.connector;
                // Builds title, delimiter, hour count and hours label; for example a connector
                // titled A with serviceTitle 2 gives "A <delimiter> 2 <hours>". A null connector
                // is rendered as the text null by string concatenation.
                titleText.setText((connector != null ? connector.getTitle() : null) + " " + delimiter + " "
                        + detail.serviceTitle + " " + hoursLabel);
                String powerType = connector != null ? connector.getPowerType() : null;
                EvseModel evse = detail.evse;
                String evseName = evse != null ? evse.getName() : noName;
                // The second line is power type, delimiter, EVSE label and EVSE name; noName stays
                // null, so a missing EVSE also shows as null.
                String detailText = new StringBuilder().append(powerType).append(" ").append(delimiter).append(" ")
                        .append(evseLabel).append(" ").append(evseName).toString();
                binding.connectorDetailText.setText(detailText);
            } else if (event instanceof ReserveServiceEvent.HideLoading) {
                hideLoading();
            } else if (event instanceof ReserveServiceEvent.ShowLoading) {
                showLoading();
            }
        }
    }

    public final FragmentReserveServiceBinding getBinding() {
        KProperty<Object> property = DELEGATED_PROPERTIES[0];
        return (FragmentReserveServiceBinding) binding.getValue(this, property);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentReserveServiceBinding binding = getBinding();
        // Two titles, one for each of the two pages added below.
        tabTitles = CollectionsKt.listOf(getString(2131952440), getString(2131952441));
        Lazy<SavedPagerAdapter> pagerAdapter = this.pagerAdapter;
        SavedPagerAdapter adapter = pagerAdapter.getValue();
        // Replaces the empty initial list with the hour picker page and the wallet summary page,
        // then notifies the adapter so it rebuilds.
        adapter.setItems(CollectionsKt.listOf(new ReserveServiceHourFragment(), new SummaryWalletFragment()));
        adapter.notifyDataSetChanged();
        // Turns off ViewPager2 state saving, so its current page is not restored from a saved
        // bundle.
        binding.viewPager.setSaveEnabled(false);
        SavedPagerAdapter pagerAdapterValue = pagerAdapter.getValue();
        ViewPager2 viewPager = binding.viewPager;
        viewPager.setAdapter(pagerAdapterValue);
        // Disables swiping; together with the unclickable second tab, the page can only change
        // from code.
        viewPager.setUserInputEnabled(false);
        ListenerAdapter tabStrategy = new ListenerAdapter(this);
        TabLayout tabLayout = binding.tabLayout;
        // Links tabs to pages using ListenerAdapter as the configuration strategy; attach must run
        // before getTabAt, since attach is what creates the tabs.
        new TabLayoutMediator(tabLayout, viewPager, tabStrategy).attach();
        // The second tab cannot be selected by tapping it
        TabLayout.Tab tab = tabLayout.getTabAt(1);
        StationServicesPriceHourModel model = null;
        View tabView;
        // getTabAt returns null if fewer than two tabs exist, so both the tab and its view are
        // checked.
        if (tab != null) {
            tabView = tab.view;
        } else {
            tabView = null;
        }
        if (tabView != null) {
            tabView.setClickable(false);
        }
        FragmentReserveServiceBinding clickBinding = getBinding();
        // Each button gets a single-click listener with its own action object holding this
        // fragment.
        ViewExtensions.setOnSingleClickListener(clickBinding.backImage, new ViewActionLambda(0, this));
        ViewExtensions.setOnSingleClickListener(clickBinding.closeButton, new FragmentActionLambda(0, this));
        ViewExtensions.setOnSingleClickListener(clickBinding.reserveButton, new ActionLambda(0, this));
        ReserveServiceViewModel reserveViewModel = viewModel.getValue();
        StationState stationStore = reserveViewModel.stationStore;
        StationInfoModel stationInfo = stationStore.getStationInfo();
        // Walks station info, services, cost per hour and price models; any null step leaves model
        // null, and an empty list also gives null through firstOrNull.
        if (stationInfo != null) {
            StationServicesModel services = stationInfo.getServices();
            if (services != null) {
                StationCostPerHourServicesModel costPerHour = services.getCostPerHour();
                if (costPerHour != null) {
                    List<StationServicesPriceHourModel> priceModels = costPerHour.getPriceModels();
                    if (priceModels != null) {
                        model = CollectionsKt.firstOrNull(priceModels);
                    }
                }
            }
            // Only runs when station info exists; otherwise selectedPrice keeps whatever it held
            // before.
            reserveViewModel.selectedPrice = model;
        }
        // Must be set before updateConnectorDetail, which reads selectedConnector to fill the
        // SetConnectorDetail event that handleEvent renders.
        reserveViewModel.selectedConnector = stationStore.getEvseConnector();
        reserveViewModel.updateConnectorDetail(reserveViewModel.selectedPrice);
    }
}
