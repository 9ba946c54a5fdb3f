/*
 * Bundles three unrelated one-argument callbacks into one Function1 class. The constructor's kind
 * picks which branch of invoke runs, and target is the object that branch acts on. Kind 0 turns a
 * review click into an event on the station info view model. Kind 1 writes typed text into the tax
 * invoice form's tax id and revalidates the form. Any other kind cuts a substring out of a target
 * string.
 */
package app.station.info;

import kotlin.Unit;

import com.dalsania.presenter.view.StationInfoFragment;
import com.gartevex.presenter.addtax.AddTaxInvoiceFragment;
import com.gartevex.presenter.addtax.AddTaxInvoiceViewModel;

import app.address2.AddressModel;
import reviewmodel.ReviewModel;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import app.station.viewmodel.StationInfoViewModel;
import station.review.event.StationReviewAction;

import share.data.domain.station.model.StationInfoModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Shared one-argument callback; "kind" selects which of the callbacks below runs.
public final class ActionCallback extends Lambda implements Function1 {

    /**
     * Selects the branch in invoke; 0 and 1 are fixed cases, and every other value falls through
     * to the substring branch.
     */
    public final int kind;

    /**
     * Its runtime type must match kind: a StationInfoFragment for 0, an AddTaxInvoiceFragment for
     * 1, and a String otherwise, or the cast in invoke fails.
     */
    public final Object target;

    public ActionCallback(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter((ReviewModel) value, "it");
                StationInfoViewModel vModel = ((StationInfoFragment) target).getViewModel();
                StationInfoModel stationInfo = vModel.stationInfo;
                // The review event needs the loaded station, so nothing is sent while stationInfo
                // is still null.
                if (stationInfo != null) {
                    vModel.sendEvent(new StationReviewAction.OpenStationReviewFragment(stationInfo));
                }
                return Unit.INSTANCE;
            case 1:
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                AddTaxInvoiceViewModel viewModel = ((AddTaxInvoiceFragment) target).getViewModel();
                AddressModel form = viewModel.form;
                // The form is changed in place before validateForm runs, so validation sees the
                // new tax id.
                form.taxId = text;
                viewModel.validateForm();
                return Unit.INSTANCE;
            default:
                IntRange range = (IntRange) value;
                Intrinsics.checkNotNullParameter(range, "it");
                // Both range bounds are inclusive, so for target "abcdef" and range 1..3 the
                // result is "bcd".
                return StringsKt.substring((String) target, range);
        }
    }
}
