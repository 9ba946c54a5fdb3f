/*
 * When the view is created, the fragment fills its text views from the parcelable model it was
 * given and subscribes to the view model's events. It then wires the close, tax-invoice and
 * receipt buttons and starts the summary reload and the session-bar refresh. onEvent turns each
 * state into screen work: refilling the views, opening the tax-invoice screen through the
 * BiometricSession, navigating to the PDF screen or showing a toast. The view model and the
 * session are both resolved lazily from Koin, the view model within this fragment's scope.
 */
package com.beldavik.presenter.summary;

import app.common.ImageLoaderHelper;
import app.common.ViewUtils;
import app.flow.PriceFormatter;
import app.station.openinghours.DeferredAction;
import androidx.core.os.BundleKt;
import kotlin.Pair;
import app.ui.action.ActionLambda;
import app.ui.adapters.FragmentSwitchAction;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.ui.common.EventObserver;
import app.ui.common.ViewEvent;

import base.AddressFragmentRef;

import biometric.BiometricSession;

import com.beldavik.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.android.scope.AndroidScopeComponent;
import org.koin.androidx.scope.FragmentExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.scope.Scope;

import share.data.data.model.charger.ChargerSummaryModel;
import share.data.data.model.charger.Energy;
import share.data.data.model.charger.SessionCost;

/**
 * Summary shown after a charging session (destination chargerSummaryFragment of nav_graph_charger and
 * nav_graph_reserve, and historyDetailsFragment for a history row; arguments stopChargerModel and
 * sessionId). It shows the model it was opened with, reloads the session's summary, and offers the
 * tax-invoice request and closing the charger screens.
 */
public final class ChargerSummaryFragment extends AddressFragmentRef implements AndroidScopeComponent {

    /**
     * getScope returns this Koin fragment scope, and ViewModelProvider passes it to
     * resolveViewModel, so the view model is built within it.
     */
    public final Lazy scope = FragmentExtKt.fragmentScope(this, true);
    /**
     * The view model is created on the first getViewModel call. NONE mode does no locking, so that
     * first read must not race across threads.
     */
    public final Object viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProvider());
    /**
     * The session is resolved only when onEvent first handles ShowRequestTaxInvoiceInfo.
     * SYNCHRONIZED mode makes that lookup run once even if several threads read it.
     */
    public final Object sessionLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SessionProvider());

    public ChargerSummaryFragment() {
        super(R.layout.fragment_charger_summary);
    }

    @Override
    public final Scope getScope() {
        return (Scope) scope.getValue();
    }

    public final ChargerSummaryViewModel getViewModel() {
        return (ChargerSummaryViewModel) ((Lazy) viewModel).getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Bundle arguments = requireArguments();
        // When the model is absent, the views stay empty until a SetChargerSummary event fills
        // them.
        ChargerSummaryModel opened = (ChargerSummaryModel) arguments.getParcelable("stopChargerModel");
        if (opened != null) {
            showSummary(opened);
        }
        // The observer is tied to the view lifecycle and registered before fetchChargerSummary is
        // launched below.
        getViewModel().events.observe(getViewLifecycleOwner(), new EventObserver<ViewEvent>(event -> {
            onEvent(event);
            return Unit.INSTANCE;
        }));
        // The screen's own actions: close ends the charger screens, the tax-invoice button opens the tax-invoice screen
        // for the session's transaction.
        ViewUtils.setOnClickAction(view.findViewById(R.id.summary_close), new ActionLambda(this, 2));
        ViewUtils.setOnClickAction(view.findViewById(R.id.summary_tax_invoice), new FragmentSwitchAction(2, this));
        // and the receipt button loads the session's receipt document (the tax invoice PDF) and shows it
        ViewUtils.setOnClickAction(view.findViewById(R.id.summary_receipt_pdf), new DeferredAction(4, this));
        // The charging screen opens the summary with the stop reply and an empty session id: the reply names the session.
        String argument = arguments.getString("sessionId");
        // Example: an empty sessionId with a model whose getSessionId is "S1" gives "S1". A
        // sessionId of "S2" is kept even when a model exists. With no model and a missing
        // argument, null goes to fetchChargerSummary.
        String sessionId = (argument == null || argument.isEmpty()) && opened != null ? opened.getSessionId() : argument;
        getViewModel().fetchChargerSummary(sessionId);
        getViewModel().refreshMagicBarSession();
    }

    /**
     * Events not matched here, such as ChargerSummaryState.Loading, fall through and change
     * nothing on screen.
     */
    public final void onEvent(ViewEvent event) {
        if (event instanceof ChargerSummaryState.SetChargerSummary) {
            showSummary(((ChargerSummaryState.SetChargerSummary) event).summary);
        } else if (event instanceof ChargerSummaryState.ShowRequestTaxInvoiceInfo) {
            // A tax-invoice request exists for this session: open the tax-invoice screen for it.
            ((BiometricSession) ((Lazy) sessionLazy).getValue()).openTaxInvoice(getViewModel().getRequestData(), false);
        } else if (event instanceof ChargerSummaryState.ShowTaxInvoicePdf) {
            // The PDF data travels to pdfFragment as the base64PDF argument exactly as received;
            // this fragment does not decode it.
            ImageLoaderHelper.findNavController(this).navigate(R.id.pdfFragment,
                    BundleKt.bundleOf(new Pair<>("base64PDF", ((ChargerSummaryState.ShowTaxInvoicePdf) event).results.getData())));
        } else if (event instanceof ChargerSummaryState.ShowError) {
            // String.valueOf turns a null message into the text "null" instead of throwing.
            Toast.makeText(requireContext(), String.valueOf(((ChargerSummaryState.ShowError) event).error.getMessage()), Toast.LENGTH_LONG).show();
        } else if (event instanceof ChargerSummaryState.RefreshSessionFailed) {
            Toast.makeText(requireContext(), ((ChargerSummaryState.RefreshSessionFailed) event).message, Toast.LENGTH_LONG).show();
        }
    }

    private void showSummary(ChargerSummaryModel summary) {
        // requireView throws when no view exists, so showSummary may only run between view
        // creation and its destruction. Both call sites run in onViewCreated or in the
        // view-lifecycle observer.
        View view = requireView();
        ((TextView) view.findViewById(R.id.summary_station)).setText(summary.getLocationName());
        ((TextView) view.findViewById(R.id.summary_connector)).setText(summary.getConnectorTitle());
        ((TextView) view.findViewById(R.id.summary_time)).setText(summary.getSpendFullTime());
        ((TextView) view.findViewById(R.id.summary_status)).setText(summary.getDisplayStatus());
        // Energy and cost as the charging screen shows them: "12.346 kWh" and "฿ 1,250.50"; a figure the server left out
        // shows nothing.
        Energy energy = summary.getEnergy();
        ((TextView) view.findViewById(R.id.summary_energy)).setText(energy == null || energy.getSum() == null ? ""
                : new DecimalFormat("#,###,##0.000").format(energy.getSum()) + " " + (energy.getUnit() == null ? "" : energy.getUnit()));
        // A missing cost or total leaves the cost text empty instead of showing a zero amount.
        SessionCost cost = summary.getSessionCost();
        ((TextView) view.findViewById(R.id.summary_cost)).setText(cost == null || cost.getTotal() == null ? "" : "฿ " + PriceFormatter.format(cost.getTotal()));
        // Both buttons follow the same flag, so they appear or disappear together. GONE also
        // removes their space from the layout.
        view.findViewById(R.id.summary_tax_invoice).setVisibility(summary.isShowReceiptButton() ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.summary_receipt_pdf).setVisibility(summary.isShowReceiptButton() ? View.VISIBLE : View.GONE);
    }

    /**
     * Resolves the view model through Koin from this fragment's ViewModelStore, default creation
     * extras and scope. The instance therefore lives as long as that store.
     */
    public final class ViewModelProvider implements Function0<Object> {
        @Override
        public final Object invoke() {
            ChargerSummaryFragment fragment = ChargerSummaryFragment.this;
            ViewModelStore store = fragment.getViewModelStore();
            CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
            return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ChargerSummaryViewModel.class), store, null, extras, null, fragment.getScope(), null);
        }
    }

    /**
     * Gets the BiometricSession from the fragment's Koin scope, with no qualifier and no
     * parameters.
     */
    public final class SessionProvider implements Function0<Object> {
        @Override
        public final Object invoke() {
            return AndroidKoinScopeExtKt.getKoinScope(ChargerSummaryFragment.this).get(Reflection.getOrCreateKotlinClass(BiometricSession.class), null, null);
        }
    }

    @Override
    public void onCloseScope() {
        AndroidScopeComponent.DefaultImpls.onCloseScope(this);
    }
}
