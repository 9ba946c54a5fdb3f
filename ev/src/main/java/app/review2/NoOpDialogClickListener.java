/*
 * Ignores dialog clicks: onClick only reads the station review fragment's static property array
 * and changes nothing.
 */
package app.review2;

import android.content.DialogInterface;

import com.dalsania.presenter.review.StationReviewFragment;
import kotlin.reflect.KProperty;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        KProperty<Object>[] properties = StationReviewFragment.propertyRefs;
    }
}
