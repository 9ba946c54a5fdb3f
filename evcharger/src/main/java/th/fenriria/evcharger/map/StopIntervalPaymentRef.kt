/*
 * Read-write view of MapFragment.intervalPurchase, the nullable fee countdown or payment-poll
 * timer.
 */
package th.fenriria.evcharger.map

import android.os.CountDownTimer

class StopIntervalPaymentRef(private val fragment: MapFragment) {
    var value: CountDownTimer?
        set(value) {
            fragment.intervalPurchase = value
        }
        get() = fragment.intervalPurchase
}
