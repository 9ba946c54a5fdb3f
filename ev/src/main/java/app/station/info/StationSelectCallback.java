package app.station.info;

import android.content.Intent;
import android.net.Uri;

import com.dalsania.presenter.view.StationInfoFragment;
import com.google.android.gms.maps.model.LatLng;

import share.data.domain.station.model.StationInfoModel;

/**
 * Navigate row of the station info: hands the station's coordinates to a navigation app. A
 * station without a location is not handed on.
 */
public final class StationSelectCallback {
    public final StationInfoFragment fragment;

    public StationSelectCallback(StationInfoFragment fragment) {
        this.fragment = fragment;
    }

    public final void select(StationInfoModel stationInfo) {
        LatLng location = stationInfo.getLocation();
        if (location == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + location.latitude + "," + location.longitude));
        if (intent.resolveActivity(fragment.requireContext().getPackageManager()) == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + location.latitude + "," + location.longitude));
        }
        fragment.startActivity(intent);
    }
}
