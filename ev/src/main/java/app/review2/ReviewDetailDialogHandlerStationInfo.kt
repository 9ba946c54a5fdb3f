package app.review2

import com.dalsania.presenter.view.StationInfoFragment

/** ReviewDetailDialogHandler in the form the station screen builds it: kind 1, the screen's own branch. */
fun ReviewDetailDialogHandler(fragment: StationInfoFragment) = ReviewDetailDialogHandler(fragment, 1)
