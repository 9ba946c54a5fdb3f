/*
 * One Function1 class serves two screens, and kind chooses the branch. With kind 0, owner must be
 * a FeedbackFragment and value a PhotoItem, and the lambda asks for confirmation before removing
 * that attachment. With any other kind, owner must be an AddTaxInvoiceFragment and value a String;
 * the lambda stores the string as the form's floor and revalidates. A kind that does not match the
 * owner fails with a ClassCastException at the cast.
 */
package feedback;

import kotlin.Unit;


import base.BaseFragment;
import com.cytalor.presenter.feedback.FeedbackFragment;
import com.gartevex.presenter.addtax.AddTaxInvoiceFragment;
import com.gartevex.presenter.addtax.AddTaxInvoiceViewModel;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.jvm.functions.Function1;
import app.address2.AddressModel;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.photo.upload.PhotoItem;

public final class FeedbackActionLambda extends Lambda implements Function1 {
    public final int kind;
    public final BaseFragment owner;

    public FeedbackActionLambda(BaseFragment baseFragment, int kind) {
        super(1);
        this.kind = kind;
        this.owner = baseFragment;
    }

    @Override // functions.Function1
    public final Object invoke(Object value) {
        int currentKind = this.kind;
        BaseFragment baseFragment = this.owner;
        switch (currentKind) {
            case 0:
                // Asks for confirmation before removing an attached file
                PhotoItem photoItem = (PhotoItem) value;
                Intrinsics.checkNotNullParameter(photoItem, "it");
                KProperty<Object>[] delegatedProperties = FeedbackFragment.bindingProperties;
                FeedbackFragment feedbackFragment = (FeedbackFragment) baseFragment;
                MaterialAlertDialogBuilder roundedDialogBuilder = new MaterialAlertDialogBuilder(feedbackFragment.requireContext());
                String string = feedbackFragment.getResources().getString(2131952355);
                roundedDialogBuilder.setTitle(string);
                roundedDialogBuilder.setMessage(feedbackFragment.getResources().getString(2131952198));
                // The positive button only closes the dialog. The removal is wired to the negative
                // button through RemoveFileDialogListener, which captures both the fragment and
                // the item.
                roundedDialogBuilder.setPositiveButton(feedbackFragment.getResources().getString(2131951675), new EmptyDialogClickListener());
                roundedDialogBuilder.setNegativeButton(feedbackFragment.getResources().getString(2131951730), new RemoveFileDialogListener(feedbackFragment, photoItem));
                roundedDialogBuilder.show();
                break;
            default:
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                AddTaxInvoiceViewModel viewModel = ((AddTaxInvoiceFragment) baseFragment).getViewModel();
                AddressModel invoiceData = viewModel.form;
                // The field is written before validateForm runs, so validation sees the new floor
                // value.
                invoiceData.floor = text;
                viewModel.validateForm();
                break;
        }
        return Unit.INSTANCE;
    }
}
