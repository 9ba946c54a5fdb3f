package app.review2

import com.dalsania.presenter.view.StationInfoFragment

/** ReviewRefreshOrImageViewerLambda in the form the station screen builds it: kind 1, the screen's own branch. */
fun ReviewRefreshOrImageViewerLambda(fragment: StationInfoFragment) = ReviewRefreshOrImageViewerLambda(fragment, 1)
