package app.review2;

import android.content.DialogInterface;

import com.dalsania.presenter.review.StationReviewDetailFragment;

/**
 * Dialog listener whose click only reads bindingProperties and takes no action on the dialog.
 */
public final class EmptyDialogClickListener implements DialogInterface.OnClickListener {
    public EmptyDialogClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        tb.f_2<Object>[] properties = StationReviewDetailFragment.bindingProperties;
    }
}
