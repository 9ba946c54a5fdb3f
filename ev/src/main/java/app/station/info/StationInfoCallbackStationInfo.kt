package app.station.info

import com.dalsania.presenter.view.StationInfoFragment

/** StationInfoCallback in the form the station screen builds it: kind 0, the screen's own branch. */
fun StationInfoCallback(fragment: StationInfoFragment) = StationInfoCallback(0, fragment)
