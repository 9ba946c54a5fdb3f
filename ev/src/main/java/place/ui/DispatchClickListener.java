/*
 * Handles clicks for two unrelated views, picking the behaviour by route and casting arg to the
 * object that route needs. Route 0 reports the adapter's place to its click callback, and every
 * other route starts a search over the map area currently visible in an explore fragment.
 */
package place.ui;

import android.view.View;

import app.place.PlaceClickCallback;

import com.ixnelio.domain.state.MapViewType;
import com.ixnelio.domain.state.PinEventType;
import com.ixnelio.presenter.main.view.ExploreFragment;
import com.google.android.gms.maps.model.LatLngBounds;

import explore.presenter.main.ExploreViewModel;
import explore.presenter.main.SearchThisAreaCallback;
import explore.presenter.main.SearchThisAreaErrorHandler;

public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 means arg must be a PlaceDetailAdapter, and any other value
     * means it must be an ExploreFragment, or the cast throws ClassCastException.
     */
    public final int route;
    public final Object arg;

    public DispatchClickListener(int route, Object arg) {
        this.route = route;
        this.arg = arg;
    }

    /**
     * Dipanggil saat tampilan diklik.
     * @param v Tampilan yang diklik.
     */
    @Override
    public void onClick(View v) {
        switch (route) {
            case 0: {
                PlaceDetailAdapter adapter = (PlaceDetailAdapter) arg;
                PlaceClickCallback callback = adapter.callback;
                // The callback may be null, in which case the click does nothing.
                if (callback != null) {
                    callback.onPlaceClick(adapter.placeDetail);
                }
                break;
            }
            default: {
                ExploreFragment.Companion companion = ExploreFragment.Companion;
                ExploreFragment fragment = (ExploreFragment) arg;
                LatLngBounds bounds = fragment.visibleBounds;
                // With no visible bounds yet, no search is started and the view state is left
                // unchanged.
                if (bounds != null) {
                    ExploreViewModel explorer = fragment.getViewModel();
                    explorer.setMapViewType(MapViewType.NEAR_BY_VIEW);
                    explorer.setPinEventType(PinEventType.IDLE);
                    explorer.launchSafely(new SearchThisAreaCallback(explorer, bounds, null),
                            new SearchThisAreaErrorHandler(2, null));
                }
                break;
            }
        }
    }
}
