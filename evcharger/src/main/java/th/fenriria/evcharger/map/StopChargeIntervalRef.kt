/*
 * Read-write view of MapFragment.intervalChargerTime; reading it before assignment throws
 * UninitializedPropertyAccessException.
 */
package th.fenriria.evcharger.map

import android.os.CountDownTimer

class StopChargeIntervalRef(private val fragment: MapFragment) {
    var value: CountDownTimer
        set(value) {
            fragment.intervalChargerTime = value
        }
        get() = fragment.intervalChargerTime
}
