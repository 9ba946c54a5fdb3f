/*
 * Runs a no-argument callback whose body is chosen by classId, grouping five unrelated screen
 * actions. Case 0 inflates the loading-status layout into a LoadingStatusBinding, and case 1
 * navigates up from SummaryWalletFragment. Case 2 copies a filter sheet's selected items into the
 * matching FilterData option list, starts PerformConfirmJob and sends Done. Case 3 opens
 * AddTaxInvoiceFragment with the current tax info in the argument bundle, and any other value
 * navigates up from AddTaxInvoiceFragment. The receiver must be of the type the chosen case casts
 * to.
 */
package app.payment.view;

import com.fenriria.ev.R;
import androidx.viewbinding.ViewBindings;

import androidx.navigation.fragment.NavHostFragment;

import app.filter.checker.FilterSheet;
import app.filter.checker.FilterEvent;
import app.filter.checker.FilterCheckerViewModel;
import app.filter.checker.PerformConfirmJob;

import app.ui.common.BaseViewModel;

import app.filter.model.FilterData;

import app.filter.model.ConnectorItem;

import kotlin.Unit;
import kotlin.Lazy;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixnelio.widget.filter.FilterType;
import com.payment.presenter.summary.wallet.SummaryWalletFragment;
import com.gartevex.presenter.TaxInvoiceFragment;
import com.gartevex.presenter.addtax.AddTaxInvoiceFragment;
import com.gartevex.presenter.TaxInvoiceViewModel;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import share.data.domain.tax.model.TaxInfoModel;

import app.binding.LoadingStatusBinding;

import androidx.navigation.NavController;

public final class PaymentTaxAction extends Lambda implements Function0 {
    /**
     * Selects the body in invoke; every value above 3 takes the default branch.
     */
    public final int classId;
    /**
     * A Context for case 0; otherwise the fragment or sheet that case acts on.
     */
    public final Object receiver;

    public PaymentTaxAction(int i, Object obj) {
        super(0);
        this.classId = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        Object obj = this.receiver;
        // Several callbacks share this class; classId picks the body.
        switch (i) {
            case 0:
                Context context = (Context) obj;
                // Inflated with no parent and attachToRoot false, so the caller decides where the
                // root view goes.
                View inflate = LayoutInflater.from(context).inflate(R.layout.layout_status_loading, (ViewGroup) null, false);
                // i2 tracks the id being checked, so the error names the first child that is
                // missing. For example, if tvLoadingMessage is found but vLoading isn't, the
                // message names vLoading.
                int i2 = R.id.tvLoadingMessage;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvLoadingMessage);
                if (appCompatTextView != null) {
                    i2 = R.id.vLoading;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.vLoading);
                    if (progressBar != null) {
                        return new LoadingStatusBinding(progressBar, appCompatTextView, (ConstraintLayout) inflate);
                    }
                }
                // Reached only when a required child view is absent from the inflated layout.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            case 1:
                NavHostFragment.findNavController((SummaryWalletFragment) obj).navigateUp();
                return Unit.INSTANCE;
            case 2: {
                FilterSheet.Companion companion = FilterSheet.Companion;
                FilterCheckerViewModel viewModel = ((FilterSheet) obj).getViewModel();
                // With no filter data, nothing is copied and no confirm job runs, but Done is
                // still sent below.
                if (viewModel.filterData != null) {
                    FilterType.Companion typeCompanion = FilterType.Companion;
                    String filterType = viewModel.filterType;
                    typeCompanion.getClass();
                    // fromValue can return null for an unknown type string. Null maps to -1 and
                    // falls to the default case, which leaves the data unchanged but still runs
                    // the confirm job.
                    FilterType type = FilterType.Companion.fromValue(filterType);
                    // The switch map turns the enum's ordinal into cases 1 to 6, each writing the
                    // same selectedItems list into a different option field.
                    switch (type == null ? -1 : FilterCheckerViewModel.WhenMappings.$SwitchMap$com$explore$widget$filter$FilterType[type.ordinal()]) {
                        case 1: {
                            FilterData filterData = viewModel.filterData;
                            if (filterData == null) {
                                // filterData is read again inside each case; this throw happens
                                // only if it became null after the check above.
                                Intrinsics.throwUninitializedPropertyAccessException("filterData");
                                throw null;
                            }
                            List<ConnectorItem> selectedItems = viewModel.selectedItems;
                            // Each option field rejects a null list, so a null selectedItems
                            // throws here instead of being stored.
                            Intrinsics.checkNotNullParameter(selectedItems, "<set-?>");
                            filterData.connectorOptions = selectedItems;
                            break;
                        }
                        case 2: {
                            FilterData filterData = viewModel.filterData;
                            if (filterData == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("filterData");
                                throw null;
                            }
                            List<ConnectorItem> selectedItems = viewModel.selectedItems;
                            Intrinsics.checkNotNullParameter(selectedItems, "<set-?>");
                            filterData.powerOptions = selectedItems;
                            break;
                        }
                        case 3: {
                            FilterData filterData = viewModel.filterData;
                            if (filterData == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("filterData");
                                throw null;
                            }
                            List<ConnectorItem> selectedItems = viewModel.selectedItems;
                            Intrinsics.checkNotNullParameter(selectedItems, "<set-?>");
                            filterData.networkOptions = selectedItems;
                            break;
                        }
                        case 4: {
                            FilterData filterData = viewModel.filterData;
                            if (filterData == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("filterData");
                                throw null;
                            }
                            List<ConnectorItem> selectedItems = viewModel.selectedItems;
                            Intrinsics.checkNotNullParameter(selectedItems, "<set-?>");
                            filterData.chargerOptions = selectedItems;
                            break;
                        }
                        case 5: {
                            FilterData filterData = viewModel.filterData;
                            if (filterData == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("filterData");
                                throw null;
                            }
                            List<ConnectorItem> selectedItems = viewModel.selectedItems;
                            Intrinsics.checkNotNullParameter(selectedItems, "<set-?>");
                            filterData.facilityOptions = selectedItems;
                            break;
                        }
                        case 6: {
                            FilterData filterData = viewModel.filterData;
                            if (filterData == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("filterData");
                                throw null;
                            }
                            List<ConnectorItem> selectedItems = viewModel.selectedItems;
                            Intrinsics.checkNotNullParameter(selectedItems, "<set-?>");
                            filterData.statusOptions = selectedItems;
                            break;
                        }
                        default:
                            break;
                    }
                    // The confirm job starts after the chosen field is updated, so it runs with
                    // the new selection in place.
                    BaseViewModel.launchDataLoad(viewModel, new PerformConfirmJob(viewModel, null));
                }
                // Sent whether or not filter data existed.
                viewModel.sendEvent(FilterEvent.Done.INSTANCE);
                return Unit.INSTANCE;
            }
            case 3:
                TaxInvoiceFragment taxInvoiceFragment = (TaxInvoiceFragment) obj;
                NavController findNavController = NavHostFragment.findNavController(taxInvoiceFragment);
                // The tax info comes from the fragment's lazily created TaxInvoiceViewModel.
                TaxInfoModel taxInfoModel = ((TaxInvoiceViewModel) ((Lazy) taxInvoiceFragment.viewModelHolder).getValue()).taxInfo;
                findNavController.getClass();
                Bundle bundle = new Bundle();
                // The bundle method is picked at runtime from TaxInfoModel's interfaces, checking
                // Parcelable first and then Serializable. A type with neither throws
                // UnsupportedOperationException before any navigation happens.
                if (Parcelable.class.isAssignableFrom(TaxInfoModel.class)) {
                    bundle.putParcelable("taxInfo", taxInfoModel);
                } else if (Serializable.class.isAssignableFrom(TaxInfoModel.class)) {
                    bundle.putSerializable("taxInfo", (Serializable) (Object) taxInfoModel);
                } else {
                    throw new UnsupportedOperationException(TaxInfoModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                // Navigates with the bundle as arguments, so the key "taxInfo" must match what the
                // destination reads.
                findNavController.navigate(R.id.AddTaxInvoiceFragment, bundle);
                return Unit.INSTANCE;
            default:
                // Default case for any classId other than 0 to 3.
                NavHostFragment.findNavController((AddTaxInvoiceFragment) obj).navigateUp();
                return Unit.INSTANCE;
        }
    }
}
