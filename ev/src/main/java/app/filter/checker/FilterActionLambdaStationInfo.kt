package app.filter.checker

import com.dalsania.presenter.view.StationInfoFragment

/** FilterActionLambda in the form the station screen builds it: kind 1, the screen's own branch. */
fun FilterActionLambda(fragment: StationInfoFragment) = FilterActionLambda(fragment, 1)
