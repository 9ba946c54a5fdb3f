package app.station.info;

import ab.B_2;

import com.dalsania.presenter.view.StationInfoFragment;
import com.gartevex.presenter.addtax.AddTaxInvoiceFragment;
import com.gartevex.presenter.addtax.AddTaxInvoiceViewModel;

import app.address2.AddressModel;
import app.station.review.ReviewSectionItem;
import app.station.viewmodel.StationInfoViewModel;
import station.review.event.StationReviewAction;

import share.data.domain.station.model.StationInfoModel;

// Shared one-argument callback; "kind" selects which of the callbacks below runs.
public final class ActionCallback extends ob.m_2 implements nb.l_2 {

    public final int kind;

    public final Object target;

    public ActionCallback(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object j(Object value) {
        // Any kind other than 0 or 1 runs the last branch, which needs a String target and a range
        // value.
        switch (kind) {
            case 0:
                ob.l_2.f((ReviewSectionItem) value, "it");
                StationInfoViewModel vModel = ((StationInfoFragment) target).getViewModel();
                StationInfoModel stationInfo = vModel.stationInfo;
                // While station info is still null, the tap is dropped and no event is sent.
                if (stationInfo != null) {
                    vModel.sendEvent(new StationReviewAction.OpenStationReviewFragment(stationInfo));
                }
                return B_2.a;
            case 1:
                String text = (String) value;
                ob.l_2.f(text, "it");
                AddTaxInvoiceViewModel viewModel = ((AddTaxInvoiceFragment) target).getViewModel();
                AddressModel form = viewModel.form;
                form.taxCode = text;
                // Re-validates after every edit so the form state reflects the new tax code.
                viewModel.validateForm();
                return B_2.a;
            default:
                sb.h_2 range = (sb.h_2) value;
                ob.l_2.f(range, "it");
                return vb.m_2.H((String) target, range);
        }
    }
}
