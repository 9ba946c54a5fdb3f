package callbacks;

import android.view.View;

import com.ixnelio.presenter.main.view.customview.PlaceDetailView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import share.data.domain.place.model.PlaceDetailModel;

/**
 * Written from its caller (PlaceDetailView.bindPlace): the favorite button hands the bound
 * place's id and the card's favorite flag as it stands at the click to
 * clickFavoriteButtonListener, if set.
 */
public final class FavoriteClickListener implements View.OnClickListener {
    public final PlaceDetailView view;
    public final PlaceDetailModel place;

    public FavoriteClickListener(PlaceDetailView view, PlaceDetailModel place) {
        this.view = view;
        this.place = place;
    }

    @Override
    public void onClick(View v) {
        Function2<? super String, ? super Boolean, Unit> listener = view.clickFavoriteButtonListener;
        if (listener != null) {
            listener.invoke(place.getPlaceId(), view.favorite);
        }
    }
}
