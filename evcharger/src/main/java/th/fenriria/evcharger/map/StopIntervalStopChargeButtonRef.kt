/*
 * Read-write view of MapFragment.intervalStopChargeBottom, the timer that re-enables the
 * stop-charging button.
 */
package th.fenriria.evcharger.map

import android.os.CountDownTimer

class StopIntervalStopChargeButtonRef(private val fragment: MapFragment) {
    var value: CountDownTimer?
    set(value) {
        fragment.intervalStopChargeBottom = value
    }
    get() = fragment.intervalStopChargeBottom
}
