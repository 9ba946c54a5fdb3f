/*
 * Deferred action whose kind selects the work. Kind 0 navigates from a TransactionDetailFragment
 * with a payment transaction's number, kind 1 hands a review's file paths to a two-argument
 * callback, and any other kind submits the profile edit form. owner and payload change type with
 * kind, and the second constructor always sets kind 1.
 */
package app.ui.adapters;

import android.os.Bundle;

import base.BaseFragment;
import com.cytalor.presenter.edit.ProfileEditFragment;
import com.cytalor.presenter.edit.ProfileEditViewModel;
import com.dalsania.domain.model.ReviewCommentModel;
import com.wallet.presenter.transaction.TransactionDetailFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import share.data.domain.payment.model.PaymentTransactionModel;
import databinding.FragmentProfileEditBinding;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public final class MultiTaskAction extends Lambda implements Function0 {
    public final Object owner;
    public final Object payload;

    /**
     * kind must match the owner and payload types that the chosen branch casts to; this
     * constructor accepts any kind.
     */
    public MultiTaskAction(BaseFragment owner, Object payload, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    public MultiTaskAction(Function2 function, ReviewCommentModel model) {
        super(0);
        this.kind = 1;
        // The callback may be null, in which case invoke skips it.
        this.owner = (Lambda) function;
        this.payload = model;
    }

    public final int kind;

    @Override
    public Object invoke() {
        Object payload = this.payload;
        Object owner = this.owner;

        switch (kind) {
            case 0:
                {
                    NavController navController = NavHostFragment.findNavController((TransactionDetailFragment) owner);
                    String transactionNo = ((PaymentTransactionModel) payload).getTransactionNo();
                    Bundle bundle = new Bundle();
                    bundle.putString("transactionNo", transactionNo);
                    // The bundle carries only the transaction number, under the key transactionNo.
                    navController.navigate(2131296407, bundle);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Lambda function = (Lambda) owner;
                    if (function != null) {
                        ((Function2) function).invoke(Integer.valueOf(0), ((ReviewCommentModel) payload).getReviewFilesPath());
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ProfileEditFragment fragment = (ProfileEditFragment) owner;
                    // Nothing is sent while the form is incomplete, and this branch gives no
                    // feedback in that case.
                    if (fragment.isFormComplete()) {
                        ProfileEditViewModel viewModel = fragment.getViewModel();
                        FragmentProfileEditBinding binding = (FragmentProfileEditBinding) payload;
                        String name = binding.firstNameInput.getText();
                        String surname = binding.lastNameInput.getText();
                        // For the mobile number, every dash is removed, not just the first: an
                        // input of 12-345-678 is sent as 12345678.
                        String gender = binding.genderText.getText().toString();
                        // The phone number is sent without dashes.
                        viewModel.updateProfile(name, surname, binding.mobileInput.getText().replace("-", ""), gender);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
