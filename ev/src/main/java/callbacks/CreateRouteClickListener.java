/*
 * Click handler tied to one bound place. On a click it reads the view's create-route callback as
 * it stands at that moment and, if one is set, passes it the place captured at construction.
 */
package callbacks;

import android.view.View;

import com.ixnelio.presenter.main.view.customview.PlaceDetailView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import share.data.domain.place.model.PlaceDetailModel;

/** Written from its caller (PlaceDetailView.bindPlace): the create-route view hands the bound place to clickCreateRouteButtonListener, if set. */
public final class CreateRouteClickListener implements View.OnClickListener {
    public final PlaceDetailView view;
    public final PlaceDetailModel place;

    public CreateRouteClickListener(PlaceDetailView view, PlaceDetailModel place) {
        this.view = view;
        this.place = place;
    }

    @Override
    public void onClick(View v) {
        // Read at click time rather than stored, so a callback set or replaced after binding is
        // still used. A null callback makes the click do nothing.
        Function1<? super PlaceDetailModel, Unit> listener = view.clickCreateRouteButtonListener;
        if (listener != null) {
            listener.invoke(place);
        }
    }
}
