/*
 * Serves two unrelated one-argument callbacks, picked by kind. Kind 0 takes a review and opens the
 * edit-review dialog from the station review fragment's nav controller. Any other kind takes text,
 * writes it into the floor field of the tax invoice form held by the view model, and runs
 * validateForm. owner must match the kind, or the cast throws ClassCastException.
 */
package app.review2;

import com.dalsania.domain.model.ReviewCommentModel;
import com.dalsania.presenter.review.StationReviewFragment;
import com.gartevex.presenter.addtax.AddTaxInvoiceFragment;

import app.address2.AddressModel;
import base.BaseFragment;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReviewTaxInputLambda extends Lambda implements Function1 {
    public final int kind;
    public final BaseFragment owner;

    public ReviewTaxInputLambda(BaseFragment owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0:
                ReviewCommentModel model = (ReviewCommentModel) input;
                Intrinsics.checkNotNullParameter(model, "it");
                NavHostFragment.findNavController((StationReviewFragment) this.owner).navigate(new ActionStationReviewFragmentToEditReviewDialogFragment(model));
                break;
            default:
                String text = (String) input;
                Intrinsics.checkNotNullParameter(text, "it");
                com.gartevex.presenter.addtax.AddTaxInvoiceViewModel viewModel = ((AddTaxInvoiceFragment) this.owner).getViewModel();
                viewModel.getClass();
                AddressModel addressModel = viewModel.form;
                addressModel.getClass();
                // The field is set before validateForm so that validation sees the new value;
                // reversing the two would check the old floor.
                addressModel.floor = text;
                viewModel.validateForm();
                break;
        }
        return Unit.INSTANCE;
    }
}
