/*
 * One no-argument click action shared by three screens. The index picks the behaviour and the kind
 * of fragment the stored reference is cast to, so a mismatched pair throws ClassCastException.
 * Index 0 selects the available tab of the station filter sheet. Index 1 asks the station info
 * view model to open the review writer, and index 2 builds the district choices for the province
 * entered on the tax invoice form. Any other index does nothing.
 */
package app.filter.checker;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

import app.station.viewmodel.StationInfoViewModel;
import app.address2.AddressModel;
import com.zalvabex.presenter.mycar.MyCarViewModel;
import com.dalsania.presenter.view.StationInfoFragment;
import com.gartevex.domain.model.AddressSelectorModel;
import com.gartevex.presenter.addtax.AddTaxInvoiceFragment;
import com.gartevex.presenter.addtax.AddTaxInvoiceViewModel;
import com.gartevex.presenter.addtax.AddTaxState;
import region.model.DistrictModel;
import region.model.ProvinceModel;
import share.data.domain.station.model.StationInfoModel;
import station.review.event.StationReviewAction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FilterActionLambda extends Lambda implements Function0 {

    public final int index;
    public final Fragment fragment;

    public FilterActionLambda(Fragment fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    public final Object invoke() {
        Unit unit;
        switch (this.index) {
            case 0:
                DisplayStationFilterSheet sheet = (DisplayStationFilterSheet) this.fragment;
                // The tab flags set here are what the confirm action later reads as the chosen
                // tab.
                sheet.getBinding().titleText.setText(sheet.getString(2131952215));
                sheet.getBinding().availableTab.setSelected(true);
                sheet.getBinding().unavailableTab.setSelected(false);
                unit = Unit.INSTANCE;
                break;
            case 1:
                StationInfoViewModel viewModel = ((StationInfoFragment) this.fragment).getViewModel();
                StationInfoModel stationInfoModel = viewModel.stationInfo;
                // A station that is not loaded yet leaves this null, and the tap is then ignored.
                if (stationInfoModel != null) {
                    viewModel.sendEvent(new StationReviewAction.OpenWriteReviewFragment(stationInfoModel));
                }
                unit = Unit.INSTANCE;
                break;
            case 2:
                AddTaxInvoiceViewModel viewModel2 = ((AddTaxInvoiceFragment) this.fragment).getViewModel();
                AddressModel form = viewModel2.form;
                // An empty province means nothing has been picked yet, so no event is sent and no
                // list opens.
                if (form.province.length() > 0) {
                    viewModel2.sendEvent(AddTaxState.Dismiss.INSTANCE);
                    // Linear search for the first province whose title equals the form's; when
                    // titles repeat, the earliest one wins.
                    Iterator iterator = ((Iterable) viewModel2.addresses).iterator();
                    Object obj;
                    while (true) {
                        if (!iterator.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = iterator.next();
                        if (((ProvinceModel) obj).title.equals(form.province)) {
                            break;
                        }
                    }
                    ProvinceModel provinceModel = (ProvinceModel) obj;
                    List list;
                    if (provinceModel != null) {
                        Iterable districts = (Iterable) provinceModel.district;
                        // Capacity is the district count when districts is a Collection, else 10;
                        // for example, 3 districts give 3 selector entries, each with id, title
                        // and an empty third field.
                        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(districts, 10));
                        list = arrayList;
                        for (DistrictModel districtModel : (Iterable<DistrictModel>) districts) {
                            arrayList.add(new AddressSelectorModel(districtModel.id, districtModel.title, ""));
                        }
                    } else {
                        // An unknown province yields an empty list, and the district picker still
                        // opens with it.
                        list = EmptyList.INSTANCE;
                    }
                    // The list is both kept in the view model and carried in OpenDistrict; Dismiss
                    // goes out before it and Saving after it.
                    viewModel2.state = list;
                    viewModel2.sendEvent(new AddTaxState.OpenDistrict(list));
                    viewModel2.sendEvent(AddTaxState.Saving.INSTANCE);
                }
                unit = Unit.INSTANCE;
                break;
            default:
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
