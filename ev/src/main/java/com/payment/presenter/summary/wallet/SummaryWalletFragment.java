/*
 * Shows a wallet payment summary for a charging session and reacts to view events by updating
 * balance, charger, price and tax texts. The constructor sets up lazy Koin lookups for the view
 * model, a BiometricSession and AppPreferences, along with the view binding delegate and an
 * activity-result launcher. onViewCreated wires the click listeners, sets a pending verification
 * status and starts station, wallet and tax loads on the view model. handleEvent dispatches on the
 * event's class. On ChargingReady it finishes the activity and opens the charger in one of two
 * modes, chosen by a stored flag.
 */
package com.payment.presenter.summary.wallet;

import androidx.viewbinding.ViewBindings;

import androidx.lifecycle.ViewModelStore;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import base.BaseFragment;
import app.payment.view.WalletActionHandler;
import app.ui.adapters.ViewSwitchAction;

import databinding.FragmentSummaryWalletBinding;

import extensions.NavigationExtensions;
import app.common.MiscHelper;
import extensions.ViewExtensions;

import androidx.core.os.BundleKt;

import app.ui.common.BaseViewModel;
import app.ui.common.UnitEvent;
import app.ui.common.ViewModelLaunchKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import app.ui.common.FragmentViewBindingProperty;
import app.ui.common.ViewEvent;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import app.charger.repository.AppPreferences;

import biometric.BiometricSession;

import share.data.domain.station.model.ConnectorModel;
import share.data.domain.station.model.EvseModel;
import share.data.domain.tax.model.TaxInfoModel;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.android.scope.AndroidScopeComponent;
import org.koin.androidx.scope.FragmentExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.scope.Scope;

/**
 * Implements AndroidScopeComponent, so Koin lookups can go through getScope, which is backed by
 * the lazy fragment scope below.
 */
public final class SummaryWalletFragment extends BaseFragment<SummaryWalletViewModel, SummaryWalletState>
        implements AndroidScopeComponent {
    /**
     * Holds the KProperty for "binding", built once in the static block; getBinding passes element
     * 0 to the binding delegate.
     */
    public static final KProperty<Object>[] delegatedProperties;
    /**
     * Koin fragment scope; it is only created when getScope first reads the Lazy.
     */
    public final Lazy scope = FragmentExtKt.fragmentScope(this, true);
    /**
     * Declared as Object but holds a kotlin Lazy; getViewModel casts it back and reads the value.
     */
    public final Object viewModel;
    public final FragmentViewBindingProperty bindingDelegate;
    /**
     * Holds a Lazy that resolves BiometricSession, not a service object; handleEvent casts it
     * before use.
     */
    public final Object chargingService;
    /**
     * Holds a Lazy that resolves AppPreferences; it is read and written only on ChargingReady.
     */
    public final Object walletService;
    /**
     * Registered in the constructor because registerForActivityResult must be called before the
     * fragment is created; its result callback is empty.
     */
    public final ActivityResultLauncher<Intent> activityLauncher;
    /** chargingService and activityLauncher under the names ViewSwitchAction kind 2 reads. */
    public final Object sessionLazy;
    public final ActivityResultLauncher<Intent> paymentLauncher;

    static {
        // Describes the binding property so FragmentViewBindingProperty.getValue receives a
        // KProperty; Reflection.property1 registers it with Kotlin reflection.
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(SummaryWalletFragment.class, "binding",
                "getBinding()Lcom/payment/databinding/FragmentSummaryWalletBinding;", 0);
        Reflection.property1(bindingProperty);
        delegatedProperties = new KProperty[]{bindingProperty};
    }

    public SummaryWalletFragment() {
        // Passes a layout resource id to BaseFragment, which inflates the view that the binding
        // delegate wraps.
        super(2131493017);
        // Supplies the fragment itself as the ViewModelStoreOwner, so the view model is scoped to
        // this fragment rather than to its activity.
        Function0 ownerProducer = () -> SummaryWalletFragment.this;
        // View model resolved through Koin on first access
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> {
            ViewModelStore viewModelStore = ((Fragment) ownerProducer.invoke()).getViewModelStore();
            Fragment fragment = SummaryWalletFragment.this;
            CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
            Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(fragment);
            // resolveViewModel returns the instance already held in this fragment's ViewModelStore
            // if there is one, so the same view model survives view recreation.
            return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SummaryWalletViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, koinScope, null);
        });
        bindingDelegate = MiscHelper.viewBinding(this, SummaryWalletBinder.BINDER);
        // SYNCHRONIZED makes each Koin lookup run once even if two threads touch the Lazy
        // together.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        chargingService = LazyKt.lazy(mode,
                () -> AndroidKoinScopeExtKt.getKoinScope(SummaryWalletFragment.this).get(Reflection.getOrCreateKotlinClass(BiometricSession.class), null, null));
        walletService = LazyKt.lazy(mode,
                () -> AndroidKoinScopeExtKt.getKoinScope(SummaryWalletFragment.this).get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
        activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        });
        // Same Lazy object as chargingService, so both fields resolve one shared BiometricSession.
        sessionLazy = chargingService;
        paymentLauncher = activityLauncher;
    }

    /**
     * Opens the info dialog; a non-zero type selects the second title and description.
     */
    public static final void showInfoDialog(SummaryWalletFragment fragment, int type) {
        // All four strings are loaded whatever the type, and only two of them are used.
        String firstTitle = fragment.getResources().getString(2131952211);
        String secondTitle = fragment.getResources().getString(2131952213);
        String firstDescription = fragment.getResources().getString(2131952210);
        String secondDescription = fragment.getResources().getString(2131952212);
        // Any non-zero type picks the second pair: llConfirm passes 0 and gets the first title and
        // description, while ivChargingInfo passes 1 and gets the second.
        String title = type != 0 ? secondTitle : firstTitle;
        String description = type != 0 ? secondDescription : firstDescription;
        // The destination receives the texts under the keys "title" and "description", so it must
        // read exactly those keys.
        NavigationExtensions.findNavController(fragment).navigate(2131296402,
                BundleKt.bundleOf(new Pair<>("title", title), new Pair<>("description", description)));
    }

    @Override
    public final Scope getScope() {
        return (Scope) scope.getValue();
    }

    @Override
    public final void handleEvent(ViewEvent event) {
        // A UnitEvent hides the whole root layout instead of one widget.
        if (event instanceof UnitEvent) {
            ConstraintLayout root = getBinding().root;
            ViewExtensions.hide(root);
        } else if (event instanceof SummaryWalletState.ShowLoading) {
            showLoading();
        } else if (event instanceof SummaryWalletState.HideLoading) {
            hideLoading();
        } else if (event instanceof SummaryWalletState.ShowBalanceDetail) {
            // The balance is the format argument of a string resource, so its formatting depends
            // on that resource's placeholder.
            getBinding().tvBalance.setText(getBinding().root.getContext().getString(2131951977,
                    ((SummaryWalletState.ShowBalanceDetail) event).balance));
        } else if (event instanceof SummaryWalletState.ShowChargerDetail) {
            getBinding().tvChargerName.setText(((SummaryWalletState.ShowChargerDetail) event).title);
        } else if (event instanceof SummaryWalletState.SetConnectorDetail) {
            String charging = getString(2131951677);
            String charger = getString(2131952158);
            TextView chargerInfo = getBinding().tvChargerShowInfo;
            SummaryWalletState.SetConnectorDetail detail = (SummaryWalletState.SetConnectorDetail) event;
            EvseModel evse = detail.evse;
            // A null evse or connector is appended by StringBuilder as the text "null"; with name
            // A1, power AC and title T2 the result reads: charger A1 charging AC charging charger
            // T2, where charger and charging are the resolved strings.
            String evseName = evse != null ? evse.getName() : null;
            ConnectorModel connector = detail.connector;
            String powerType = connector != null ? connector.getPowerType() : null;
            String connectorTitle = connector != null ? connector.getTitle() : null;
            StringBuilder builder = new StringBuilder();
            builder.append(charger);
            builder.append(" ");
            builder.append(evseName);
            builder.append(" ");
            builder.append(charging);
            builder.append(" ");
            builder.append(powerType);
            builder.append(" ");
            builder.append(charging);
            chargerInfo.setText(builder.append(" ").append(charger).append(" ").append(connectorTitle).toString());
            // The power type is reused here as the rate's format argument, and a null connector
            // formats as "null".
            getBinding().tvChargingRate.setText(getBinding().root.getContext().getString(2131952318,
                    connector != null ? connector.getPowerType() : null));
        } else if (event instanceof SummaryWalletState.ShowChargerPriceDetail) {
            SummaryWalletState.ShowChargerPriceDetail priceDetail = (SummaryWalletState.ShowChargerPriceDetail) event;
            TextView pricePerHourView = getBinding().tvPricePerHour;
            Context context = getBinding().root.getContext();
            // Each price is formatted into a resource; the peak and off-peak prices share one
            // resource and differ only in their argument.
            pricePerHourView.setText(context.getString(2131952322, priceDetail.pricePerHour));
            TextView peakPriceView = getBinding().tvPeakPrice;
            Context context1 = getBinding().root.getContext();
            peakPriceView.setText(context1.getString(2131952328, priceDetail.peakPrice));
            TextView offPriceView = getBinding().tvOffPrice;
            Context context2 = getBinding().root.getContext();
            offPriceView.setText(context2.getString(2131952328, priceDetail.offPrice));
        } else if (event instanceof SummaryWalletState.ChargingReady) {
            // getActivity returns null once the fragment is detached, so the activity is finished
            // only when one is attached; the charger is opened in either case.
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
            // The stored flag picks the mode and is used up once: true opens with START_CHARGING
            // and resets the flag to false, so a later ChargingReady opens with WAITING_TO_CHARGE.
            boolean active = ((AppPreferences) ((Lazy) walletService).getValue()).isActive();
            if (active) {
                ((BiometricSession) ((Lazy) chargingService).getValue()).openCharger(null, "START_CHARGING");
                ((AppPreferences) ((Lazy) walletService).getValue()).setActive(false);
            } else {
                ((BiometricSession) ((Lazy) chargingService).getValue()).openCharger(null, "WAITING_TO_CHARGE");
            }
        } else if (event instanceof SummaryWalletState.ReserveFailed) {
            Toast.makeText(getContext(), ((SummaryWalletState.ReserveFailed) event).message, Toast.LENGTH_SHORT).show();
        } else if (event instanceof SummaryWalletState.GetTaxInfoSuccess) {
            SummaryWalletState.GetTaxInfoSuccess success = (SummaryWalletState.GetTaxInfoSuccess) event;
            FragmentSummaryWalletBinding binding = getBinding();
            // On success the tax button is swapped for the tax info layout.
            binding.btnTax.setVisibility(View.GONE);
            binding.layoutTaxInfo.setVisibility(View.VISIBLE);
            TaxInfoModel data = success.data;
            String name = data.getName();
            binding.tvCompanyName.setText(name);
            // areEqual with Boolean.FALSE shows the error text only when isValidInfo is explicitly
            // false; a true or null value hides the status line.
            if (Intrinsics.areEqual(data.isValidInfo(), Boolean.FALSE)) {
                FragmentSummaryWalletBinding verifyBinding = getBinding();
                verifyBinding.tvVerifyStatus.setText(getString(2131952117));
                int errorColor = ContextCompat.getColor(requireContext(), 2131100471);
                verifyBinding.tvVerifyStatus.setTextColor(errorColor);
            } else {
                binding.tvVerifyStatus.setVisibility(View.GONE);
            }
        }
    }

    public final FragmentSummaryWalletBinding getBinding() {
        // Element 0 is the only entry, the binding property built in the static block.
        KProperty<Object> property = delegatedProperties[0];
        return (FragmentSummaryWalletBinding) bindingDelegate.getValue(this, property);
    }

    @Override
    public final void onDestroy() {
        // Disables the view model's timer before the fragment is destroyed; if the view model was
        // never read, this call creates it first.
        getViewModel().timer.setEnabled(false);
        super.onDestroy();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentSummaryWalletBinding binding = getBinding();
        // Each tap builds a new WalletActionHandler with kind 1 and the fragment, then invokes it.
        ViewExtensions.setOnSingleClickListener(binding.btnCharge, clicked -> new WalletActionHandler(1, this).invoke());
        ViewExtensions.setOnSingleClickListener(binding.ivBack, clicked -> {
            requireActivity().onBackPressed();
            return Unit.INSTANCE;
        });
        ViewExtensions.setOnSingleClickListener(binding.llConfirm, clicked -> {
            showInfoDialog(this, 0);
            return Unit.INSTANCE;
        });
        ViewExtensions.setOnSingleClickListener(binding.ivChargingInfo, clicked -> {
            showInfoDialog(this, 1);
            return Unit.INSTANCE;
        });
        ViewExtensions.setOnSingleClickListener(binding.btnAddCoin, clicked -> new ViewSwitchAction(2, this).invoke());
        ViewExtensions.setOnSingleClickListener(binding.btnTax, clicked -> Unit.INSTANCE);
        ViewExtensions.setOnSingleClickListener(binding.layoutTaxInfo, clicked -> Unit.INSTANCE);
        FragmentSummaryWalletBinding statusBinding = getBinding();
        // Sets a pending status before the tax load; a GetTaxInfoSuccess event later replaces this
        // text or hides the line.
        statusBinding.tvVerifyStatus.setText(getString(2131952118));
        int pendingColor = ContextCompat.getColor(requireContext(), 2131100385);
        statusBinding.tvVerifyStatus.setTextColor(pendingColor);
        SummaryWalletViewModel stationViewModel = getViewModel();
        Context context = requireContext();
        // The station load goes through ViewModelLaunchKt.launch with a Context, while the wallet
        // and tax loads go through execute with separate error callbacks.
        ViewModelLaunchKt.launch(stationViewModel, new LoadStationInfoBlock(stationViewModel, context, null));
        SummaryWalletViewModel walletViewModel = getViewModel();
        walletViewModel.execute(new LoadWalletBlock(walletViewModel, null), (error, continuation) -> Unit.INSTANCE);
        SummaryWalletViewModel taxViewModel = getViewModel();
        // Tax errors go to GetTaxInfoErrorHandler, while wallet errors reach a lambda that only
        // returns Unit.
        taxViewModel.execute(new GetTaxInfoBlock(taxViewModel, null), new GetTaxInfoErrorHandler(taxViewModel, null));
    }

    @Override
    public final SummaryWalletViewModel getViewModel() {
        // The first call runs the Koin resolution set up in the constructor, and later calls
        // return the same instance.
        return (SummaryWalletViewModel) ((Lazy) viewModel).getValue();
    }

    @Override
    public void onCloseScope() {
        // Delegates to the interface's default implementation, which Java callers must invoke
        // explicitly.
        AndroidScopeComponent.DefaultImpls.onCloseScope(this);
    }
}
