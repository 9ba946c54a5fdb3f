package chargers;

import com.dalsania.presenter.view.StationInfoFragment;

import app.station.viewmodel.StationInfoViewModel;
import share.data.domain.station.model.StationInfoModel;
import station.review.event.StationReviewAction;

/**
 * "Chargers" button of the station's charger section: asks the view model to open the connector
 * page, once the station is loaded.
 */
public final class ChargersClickCallback {
    public final StationInfoFragment fragment;

    public ChargersClickCallback(StationInfoFragment fragment) {
        this.fragment = fragment;
    }

    public final void invoke() {
        StationInfoViewModel viewModel = fragment.getViewModel();
        StationInfoModel stationInfo = viewModel.stationInfo;
        if (stationInfo != null) {
            viewModel.sendEvent(new StationReviewAction.OpenConnectorPage(stationInfo));
        }
    }
}
