/*
 * Read-write view of MapFragment.intervalReserveTime, the reservation countdown that
 * setReservationDisplay starts.
 */
package th.fenriria.evcharger.map

import android.os.CountDownTimer

class StopReserveIntervalRef(private val fragment: MapFragment) {
    var value: CountDownTimer?
    set(value) {
        fragment.intervalReserveTime = value
    }
    get() = fragment.intervalReserveTime
}
