package stationlist;

import app.ui.common.BaseViewModel;

/** View model of the station picker of the feedback screen (StationListFragment). */
public final class StationListViewModel extends BaseViewModel {
}
