package app.station.info

import com.dalsania.presenter.view.StationInfoFragment

/** ActionCallback in the form the station screen builds it: kind 0, the screen's own branch. */
fun ActionCallback(fragment: StationInfoFragment) = ActionCallback(0, fragment)
