package callbacks;

import android.view.View;

import com.ixnelio.presenter.main.view.customview.PlaceDetailView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import share.data.domain.place.model.PlaceDetailModel;

/** Written from its caller (PlaceDetailView.bindPlace): the add-stop view hands the bound place to clickAddStopListener, if set. */
public final class AddStopClickListener implements View.OnClickListener {
    public final PlaceDetailView view;
    public final PlaceDetailModel place;

    public AddStopClickListener(PlaceDetailView view, PlaceDetailModel place) {
        this.view = view;
        this.place = place;
    }

    @Override
    public void onClick(View v) {
        Function1<? super PlaceDetailModel, Unit> listener = view.clickAddStopListener;
        if (listener != null) {
            listener.invoke(place);
        }
    }
}
