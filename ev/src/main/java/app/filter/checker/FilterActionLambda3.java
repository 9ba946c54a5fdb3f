/*
 * A third shared click action keyed by index, with each branch casting the stored fragment to the
 * type it needs. Index 0 confirms the station filter sheet's tab choice into the view model and
 * starts the confirm job. Index 1 opens the tax profile editor with no tax info. Every other index
 * reports the car menu result to analytics.
 */
package app.filter.checker;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.common.ImageLoaderHelper;
import app.filter.model.FilterData;
import app.filter.model.ConnectorItem;
import app.mycar.analytics.MyCarMenuResultEvent;
import app.mycar.menu.MyCarMenuDialogFragmentArgs;
import app.mycar.menu.MyCarMenuDialogViewModel;
import app.ui.common.BaseViewModel;
import com.zalvabex.presenter.mycar.menu.MyCarMenuDialogFragment;
import com.gartevex.presenter.TaxInvoiceFragment;
import com.gartevex.R;
import share.data.domain.tax.model.TaxInfoModel;

import java.io.Serializable;
import java.util.List;

public final class FilterActionLambda3 extends Lambda implements Function0 {

    public final int index;
    public final Fragment fragment;

    public FilterActionLambda3(Fragment fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    public final Object invoke() {
        Unit unit;
        switch (this.index) {
            case 0:
                DisplayStationFilterSheet sheet = (DisplayStationFilterSheet) this.fragment;
                // The first connector entry holds the "available only" flag of the selected tab.
                if (sheet.getBinding().availableTab.isSelected()) {
                    // get(0) throws IndexOutOfBoundsException while connectors is empty, so the
                    // load has to fill it before the button is pressed.
                    sheet.getViewModel().connectors.get(0).selected = true;
                } else if (sheet.getBinding().unavailableTab.isSelected()) {
                    sheet.getViewModel().connectors.get(0).selected = false;
                }
                // With neither tab selected, neither assignment above runs and the first entry
                // keeps its previous value.
                FilterCheckerViewModel viewModel = sheet.getViewModel();
                FilterData filterData = viewModel.filterData;
                if (filterData != null) {
                    List<ConnectorItem> list = viewModel.connectors;
                    // filterData receives the same list reference rather than a copy, so it holds
                    // the flags just set.
                    filterData.connectors = list;
                    BaseViewModel.launchDataLoad(viewModel, new PerformAvailableConfirmJob(viewModel, null));
                }
                // Sent even when filterData is null and no confirm job was started.
                viewModel.sendEvent(FilterEvent.ClearEvent.INSTANCE);
                unit = Unit.INSTANCE;
                break;
            case 1:
                NavController navController = ImageLoaderHelper.findNavController((TaxInvoiceFragment) this.fragment);
                Bundle bundle = new Bundle();
                // The argument is null either way; the check only picks the Bundle method that
                // matches how TaxInfoModel can be stored. For example, a Parcelable model goes
                // through putParcelable.
                if (Parcelable.class.isAssignableFrom(TaxInfoModel.class)) {
                    bundle.putParcelable("taxInfo", (Parcelable) null);
                } else {
                    if (!Serializable.class.isAssignableFrom(TaxInfoModel.class)) {
                        // Reached only when the class is neither Parcelable nor Serializable.
                        throw new UnsupportedOperationException(TaxInfoModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                    }
                    bundle.putSerializable("taxInfo", (Serializable) null);
                }
                navController.navigate(R.id.action_tax_to_add_edit_tax_profile, bundle);
                unit = Unit.INSTANCE;
                break;
            default:
                MyCarMenuDialogFragment menuFragment = (MyCarMenuDialogFragment) this.fragment;
                // The menu view model is resolved on first read through its lazy delegate.
                MyCarMenuDialogViewModel menuViewModel = (MyCarMenuDialogViewModel) ((Lazy) menuFragment.menuViewModel$delegate).getValue();
                MyCarMenuDialogFragmentArgs args = (MyCarMenuDialogFragmentArgs) menuFragment.navArgs.getValue();
                // The event carries whether the menu was opened from login, taken from the
                // navigation arguments.
                MyCarMenuResultEvent resultEvent = new MyCarMenuResultEvent(args.isFromLogin);
                menuViewModel.getAnalytics().send(resultEvent);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
