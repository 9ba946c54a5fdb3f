package station.connector.ui;

import android.content.DialogInterface;

import com.dalsania.presenter.reserve.connector.StationConnectorSeeMoreFragment;
import com.dalsania.presenter.review.StationMyReviewFragment;

import kotlin.reflect.KProperty;

/**
 * Button listener whose click does no work of its own: kind 0 only reads the connector screen's
 * static property array, and any other kind reads the review screen's.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int kind;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                KProperty<Object>[] kPropertyArr = StationConnectorSeeMoreFragment.delegatedProperties;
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
