package station.connector.ui;

import android.content.DialogInterface;

import com.dalsania.presenter.review.StationMyReviewFragment;

import kotlin.reflect.KProperty;

/**
 * Button listener whose click does no work of its own: kind 0 (the connector screen) does nothing,
 * and any other kind only reads the review screen's static property array.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int kind;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                return;
            default:
                KProperty<Object>[] kPropertyArr2 = StationMyReviewFragment.bindingProperties;
                return;
        }
    }

    public DialogDismissListener(int i) {
        this.kind = i;
    }
}
