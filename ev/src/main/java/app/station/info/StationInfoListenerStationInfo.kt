package app.station.info

import com.dalsania.presenter.view.StationInfoFragment

/** StationInfoListener in the form the station screen builds it: kind 0, the screen's own branch. */
fun StationInfoListener(fragment: StationInfoFragment) = StationInfoListener(fragment, 0)
