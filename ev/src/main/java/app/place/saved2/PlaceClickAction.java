/*
 * Click callback for one place cell. It captures the adapter and the place when the cell is bound.
 * The listener, though, is read from the adapter only when the click happens, so a listener set
 * after binding still receives it. With no listener set, the click does nothing.
 */
package app.place.saved2;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import share.data.domain.place.model.PlaceDetailModel;

public final class PlaceClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final PlaceListAdapter adapter;
    public final PlaceDetailModel place;

    public PlaceClickAction(PlaceListAdapter placeListAdapter, PlaceDetailModel placeDetailModel) {
        super(0);
        this.adapter = placeListAdapter;
        this.place = placeDetailModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        FragmentActionHandler fragmentActionHandler = this.adapter.listener;
        if (fragmentActionHandler != null) {
            fragmentActionHandler.invoke(this.place);
        }
        return Unit.INSTANCE;
    }
}
