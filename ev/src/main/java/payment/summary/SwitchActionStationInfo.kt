package payment.summary

import com.dalsania.presenter.view.StationInfoFragment

/** SwitchAction in the form the station screen builds it: kind 3, the screen's own branch. */
fun SwitchAction(fragment: StationInfoFragment) = SwitchAction(3, fragment)
