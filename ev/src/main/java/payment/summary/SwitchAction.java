/*
 * Wraps one of several screen actions as a no-argument Kotlin function. The constructor stores a
 * selector and a target. invoke() casts the target to the fragment type its branch expects, then
 * runs that branch's navigation, dialog or save. Callers must pair each selector with the matching
 * fragment type; a mismatch shows up only as a ClassCastException when invoke() runs. Every branch
 * returns Unit.
 */
package payment.summary;

import com.fenriria.ev.R;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;

import android.content.Context;


import com.payment.presenter.detail.PaymentSummaryFragment;
import com.payment.presenter.summary.wallet.SummaryWalletFragment;
import com.dalsania.presenter.review.StationReviewFragment;
import com.dalsania.presenter.view.StationInfoFragment;
import com.gartevex.presenter.TaxInvoiceFragment;
import com.gartevex.presenter.addtax.AddTaxInvoiceFragment;
import com.gartevex.presenter.addtax.AddTaxInvoiceViewModel;
import com.gartevex.presenter.addtax.PerformSaveCoroutine;
import com.gartevex.presenter.addtax.PerformSaveErrorHandler;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import station.review.event.StationReviewAction;

import app.tax.invoice.TaxInvoiceBackListener;
import app.tax.invoice.TaxInvoiceNoOpListener;

import navigation.NavigationController;

import app.station.viewmodel.StationInfoViewModel;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import share.data.domain.station.model.StationInfoModel;

import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function0;

public final class SwitchAction extends Lambda implements Function0 {
    public final int switching_field;
    public final Object target;

    public SwitchAction(int switching_field, Object target) {
        // Passing 0 to Lambda declares an arity of zero, matching Function0.
        super(0);
        this.switching_field = switching_field;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object obj = this.target;
        // Any value other than 0 to 3 and 5 falls to default, which expects an AddTaxInvoiceFragment.
        switch (this.switching_field) {
            case 0:
                // Navigates from the payment summary to phone payment through
                // NavigationController, using the fragment's own nav controller.
                NavigationController.navigate(com.payment.R.id.action_payment_summary_to_phone_payment, NavHostFragment.findNavController((PaymentSummaryFragment) obj));
                return Unit.INSTANCE;
            // Selectors 1 and 2 only pop back one destination in the target fragment's nav graph.
            case 1:
                NavHostFragment.findNavController((StationReviewFragment) obj).navigateUp();
                return Unit.INSTANCE;
            case 2:
                NavHostFragment.findNavController((SummaryWalletFragment) obj).navigateUp();
                return Unit.INSTANCE;
            case 3: {
                StationInfoFragment stationInfoFragment = (StationInfoFragment) obj;
                // The connector-page event is sent only when reserving is enabled and the loaded
                // station info has at least one EVSE. In every other case nothing happens.
                if (stationInfoFragment.isReserveEnabled) {
                    StationInfoViewModel stationInfoViewModel = stationInfoFragment.getViewModel();
                    StationInfoModel stationInfo = stationInfoViewModel.stationInfo;
                    Collection evses = stationInfo != null ? stationInfo.getEvses() : null;
                    if (evses != null && !evses.isEmpty()) {
                        // stationInfo is read from the view model a second time; checkNotNull
                        // throws if that read is null.
                        StationInfoModel stationInfo2 = stationInfoViewModel.stationInfo;
                        Intrinsics.checkNotNull(stationInfo2);
                        stationInfoViewModel.sendEvent(new StationReviewAction.OpenConnectorPage(stationInfo2));
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                TaxInvoiceFragment taxInvoiceFragment = (TaxInvoiceFragment) obj;
                KProperty<Object>[] properties = TaxInvoiceFragment.delegatedProperties;
                Context requireContext = taxInvoiceFragment.requireContext();
                // Builds a two-button dialog from string resources. The positive button gets
                // TaxInvoiceNoOpListener, and the negative button's listener is given the
                // fragment.
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext);
                String string = taxInvoiceFragment.getResources().getString(2131951733);
                builder.setTitle(string);
                builder.setMessage(taxInvoiceFragment.getResources().getString(2131951732));
                builder.setPositiveButton(taxInvoiceFragment.getResources().getString(2131951990), new TaxInvoiceNoOpListener());
                builder.setNegativeButton(taxInvoiceFragment.getResources().getString(2131952473), new TaxInvoiceBackListener(taxInvoiceFragment));
                builder.show();
                return Unit.INSTANCE;
            }
            default: {
                AddTaxInvoiceFragment addTaxInvoiceFragment = (AddTaxInvoiceFragment) obj;
                AddTaxInvoiceViewModel viewModel = addTaxInvoiceFragment.getViewModel();
                // The context is taken here, while the fragment is attached; requireContext throws
                // otherwise.
                Context requireContext2 = addTaxInvoiceFragment.requireContext();
                // The save coroutine and its error handler are both built on the same view model
                // and handed to launchSafely.
                viewModel.launchSafely(new PerformSaveCoroutine(viewModel, requireContext2, null), new PerformSaveErrorHandler(viewModel, null));
                return Unit.INSTANCE;
            }
        }
    }
}
