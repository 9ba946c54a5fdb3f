package info;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.dalsania.R;

import share.data.domain.station.model.StationInfoModel;

/**
 * From the station screen to the list of all its reviews, with the station as argument.
 */
public final class ActionReviewAll implements NavDirections {
    public final StationInfoModel stationInfo;

    public ActionReviewAll(StationInfoModel stationInfo) {
        this.stationInfo = stationInfo;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putParcelable("stationInfo", stationInfo);
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.action_station_review;
    }
}
