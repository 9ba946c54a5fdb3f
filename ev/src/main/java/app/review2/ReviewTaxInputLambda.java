package app.review2;

import com.dalsania.domain.model.ReviewCommentModel;
import com.dalsania.presenter.review.StationReviewFragment;
import com.gartevex.presenter.addtax.AddTaxInvoiceFragment;

import app.address2.AddressModel;
import app.base.BaseFragment;

/**
 * Kind 0 opens the edit screen for a review. Any other kind stores the typed text as the floor in
 * the tax form.
 */
public final class ReviewTaxInputLambda extends ob.m_2 implements nb.l_2 {
    public final int kind;
    public final BaseFragment owner;

    public ReviewTaxInputLambda(BaseFragment owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object j(Object input) {
        switch (kind) {
            case 0:
                ReviewCommentModel model = (ReviewCommentModel) input;
                ob.l_2.f(model, "it");
                Ia.i_2.b((StationReviewFragment) this.owner).o(new StationReviewToEditReviewArgs(model));
                break;
            default:
                String text = (String) input;
                ob.l_2.f(text, "it");
                com.gartevex.presenter.addtax.AddTaxInvoiceViewModel viewModel = ((AddTaxInvoiceFragment) this.owner).getViewModel();
                viewModel.getClass();
                AddressModel addressModel = viewModel.form;
                addressModel.getClass();
                addressModel.floor = text;
                // The form is revalidated after every change, so its state follows the current
                // floor text.
                viewModel.validateForm();
                break;
        }
        return ab.B_2.a;
    }
}
