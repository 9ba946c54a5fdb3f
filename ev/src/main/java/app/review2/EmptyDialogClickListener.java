/*
 * Dialog button listener whose click does nothing observable: onClick only reads the review detail
 * fragment's static property array and ignores both the dialog and the button index.
 */
package app.review2;

import android.content.DialogInterface;

import com.dalsania.presenter.review.StationReviewDetailFragment;
import kotlin.reflect.KProperty;

public final class EmptyDialogClickListener implements DialogInterface.OnClickListener {
    public EmptyDialogClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        KProperty<Object>[] properties = StationReviewDetailFragment.bindingProperties;
    }
}
