/*
 * Click handler tied to one bound place. On a click it reads the view's remove-stop callback at
 * that moment and, if one is set, passes it the place captured at construction.
 */
package callbacks;

import android.view.View;

import com.ixnelio.presenter.main.view.customview.PlaceDetailView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import share.data.domain.place.model.PlaceDetailModel;

/** Written from its caller (PlaceDetailView.bindPlace): the remove-stop view hands the bound place to clickRemoveStopListener, if set. */
public final class RemoveStopClickListener implements View.OnClickListener {
    public final PlaceDetailView view;
    public final PlaceDetailModel place;

    public RemoveStopClickListener(PlaceDetailView view, PlaceDetailModel place) {
        this.view = view;
        this.place = place;
    }

    @Override
    public void onClick(View v) {
        // Read at click time, so a callback replaced after binding still gets the click. A null
        // callback leaves the click unhandled.
        Function1<? super PlaceDetailModel, Unit> listener = view.clickRemoveStopListener;
        if (listener != null) {
            listener.invoke(place);
        }
    }
}
