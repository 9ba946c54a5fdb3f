/*
 * A second shared click action picked by index, holding an untyped target. Index 0 selects the
 * unavailable tab of the station filter sheet. Index 1 pops the back stack of the navigation
 * controller found from a header view. Every other index builds the sub-district choices for the
 * tax invoice form by walking province, then district, by title and mapping the matching
 * district's sub-districts, post codes included, into selector entries.
 */
package app.filter.checker;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.Navigation;

import com.component.view.HeaderView;
import com.gartevex.domain.model.AddressSelectorModel;
import com.gartevex.presenter.addtax.AddTaxInvoiceFragment;
import com.gartevex.presenter.addtax.AddTaxInvoiceViewModel;
import com.gartevex.presenter.addtax.AddTaxState;
import app.address2.AddressModel;
import region.model.DistrictModel;
import region.model.ProvinceModel;
import region.model.SubDistrictModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FilterActionLambda2 extends Lambda implements Function0 {

    public final int index;
    public final Object target;

    public FilterActionLambda2(int index, Object target) {
        super(0);
        this.index = index;
        this.target = target;
    }

    public final Object invoke() {
        Unit unit;
        switch (this.index) {
            case 0:
                DisplayStationFilterSheet sheet = (DisplayStationFilterSheet) this.target;
                sheet.getBinding().titleText.setText(sheet.getString(2131952214));
                sheet.getBinding().availableTab.setSelected(false);
                // Mirror of the available tab action: this tab becomes the one the confirm button
                // reads as chosen.
                sheet.getBinding().unavailableTab.setSelected(true);
                unit = Unit.INSTANCE;
                break;
            case 1:
                // findNavController searches the view and its parents and throws when no
                // controller is attached.
                Navigation.findNavController((HeaderView) this.target).popBackStack();
                unit = Unit.INSTANCE;
                break;
            // Any index other than 0 and 1 lands here, so the target has to be an
            // AddTaxInvoiceFragment.
            default:
                AddTaxInvoiceViewModel viewModel = ((AddTaxInvoiceFragment) this.target).getViewModel();
                AddressModel form = viewModel.form;
                // Only the district name is checked here; a non-empty list also needs both the
                // province and the district to match by title below.
                if (form.district.length() > 0) {
                    viewModel.sendEvent(AddTaxState.Dismiss.INSTANCE);
                    Iterator iterator = ((Iterable) viewModel.addresses).iterator();
                    Object obj;
                    while (true) {
                        if (!iterator.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = iterator.next();
                        // The first province whose title matches the form wins.
                        if (((ProvinceModel) obj).title.equals(form.province)) {
                            break;
                        }
                    }
                    ProvinceModel provinceModel = (ProvinceModel) obj;
                    List list;
                    if (provinceModel != null) {
                        Object obj2 = null;
                        // The district is searched only inside the matched province, so a district
                        // name that belongs to another province finds nothing.
                        for (Object district : (Iterable) provinceModel.district) {
                            if (((DistrictModel) district).title.equals(form.district)) {
                                obj2 = district;
                                break;
                            }
                        }
                        DistrictModel districtModel = (DistrictModel) obj2;
                        if (districtModel != null) {
                            Iterable subDistricts = (Iterable) districtModel.subDistrict;
                            // Capacity is the sub-district count for a Collection, else 10; each
                            // entry keeps id, title and postCode, so 4 sub-districts give 4
                            // entries.
                            ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(subDistricts, 10));
                            list = arrayList;
                            for (SubDistrictModel subDistrictModel : (Iterable<SubDistrictModel>) subDistricts) {
                                arrayList.add(new AddressSelectorModel(subDistrictModel.id, subDistrictModel.title, subDistrictModel.postCode));
                            }
                        } else {
                            // A district missing from the province gives the empty list, as does a
                            // missing province below, and the picker then opens empty.
                            list = EmptyList.INSTANCE;
                        }
                    } else {
                        list = EmptyList.INSTANCE;
                    }
                    // Same event order as the district step: Dismiss, then OpenSubDistrict with
                    // the list, then Saving.
                    viewModel.state = list;
                    viewModel.sendEvent(new AddTaxState.OpenSubDistrict(list));
                    viewModel.sendEvent(AddTaxState.Saving.INSTANCE);
                }
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
