package app.dispatch

import com.dalsania.presenter.view.StationInfoFragment

/** MultiTaskLambda in the form the station screen builds it: kind 3, the screen's own branch. */
fun MultiTaskLambda(fragment: StationInfoFragment) = MultiTaskLambda(3, fragment)
