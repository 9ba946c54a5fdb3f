/*
 * A click callback for the more-facilities button. When invoked, it hands the stored station info
 * to the view holder's click listener, which is read at click time. If that listener is null, it
 * does nothing.
 */
package app.station.facilities;

import kotlin.Unit;
import app.station.info.StationInfoListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import share.data.domain.station.model.StationInfoModel;

public final class FacilityMoreClickHandler extends Lambda implements Function0 {
    public final StationDetailAdapter.StationDetailViewHolder holder;
    public final StationInfoModel stationInfo;

    public FacilityMoreClickHandler(StationDetailAdapter.StationDetailViewHolder holder, StationInfoModel stationInfoModel) {
        super(0);
        this.holder = holder;
        this.stationInfo = stationInfoModel;
    }

    @Override
    public final Object invoke() {
        // This listener was fixed on the holder when the adapter created it, so it reflects the
        // adapter's listener at that moment.
        StationInfoListener stationInfoListener = this.holder.clickListener;
        if (stationInfoListener != null) {
            stationInfoListener.onFacilitiesMoreClick(this.stationInfo);
        }
        return Unit.INSTANCE;
    }
}
