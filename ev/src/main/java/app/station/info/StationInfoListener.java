package app.station.info;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.fragment.NavHostFragment;

import com.dalsania.R;
import com.dalsania.presenter.view.StationInfoFragment;

import share.data.domain.station.model.StationInfoModel;

/**
 * Shared listener; kind 0 is the station screen's facility section, whose "more" button opens
 * the full facility list of the station.
 */
public final class StationInfoListener {
    public final Object target;
    public final int kind;

    public StationInfoListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public final void onFacilitiesMoreClick(StationInfoModel stationInfo) {
        Bundle args = new Bundle();
        args.putParcelableArray("facilitiesModel", stationInfo.getFacilities().toArray(new Parcelable[0]));
        NavHostFragment.findNavController((StationInfoFragment) target).navigate(R.id.stationFacilitiesFragment, args);
    }
}
