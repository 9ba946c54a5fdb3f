/*
 * Mutable property reference bound to a MapFragment's intervalReserveTime, a CountDownTimer read
 * and written on that fragment, with name, owner class and getter signature given for reflection.
 */
package th.fenriria.evcharger.map

import android.os.CountDownTimer
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

class OnDestroyIntervalReserveTimeRef(fragment: MapFragment) : MutablePropertyReference0(fragment) {
    override fun get(): Any? {
        return (this.receiver as MapFragment).intervalReserveTime
    }

    /**
     * The cast is to a nullable timer, so null is written through to the field.
     */
    override fun set(value: Any?) {
        (this.receiver as MapFragment).intervalReserveTime = value as CountDownTimer?
    }

    override val name: String get() {
        return "intervalReserveTime"
    }

    override fun getOwner(): KDeclarationContainer {
        return (Reflection.getOrCreateKotlinClass(MapFragment::class.java))
    }

    override fun getSignature(): String {
        return "getIntervalReserveTime()Landroid/os/CountDownTimer;"
    }
}
