/*
 * Bound mutable property reference to the reservState field of one MapFragment; get returns it,
 * set overwrites it, and name, owner and signature let reflection see it as a
 * ReservationStateResult property.
 */
package th.fenriria.evcharger.map

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import th.fenriria.evcharger.model.ReservationStateResult

class PaymentTimeoutTickReservStateRef(fragment: MapFragment) : MutablePropertyReference0(fragment) {
    override fun get(): Any? {
        return (this.receiver as MapFragment).reservState
    }

    /**
     * The non-null cast rejects null with an exception instead of storing it.
     */
    override fun set(value: Any?) {
        (this.receiver as MapFragment).reservState = value as ReservationStateResult
    }

    override val name: String get() {
        return "reservState"
    }

    override fun getOwner(): KDeclarationContainer {
        return (Reflection.getOrCreateKotlinClass(MapFragment::class.java))
    }

    override fun getSignature(): String {
        return "getReservState()Lth/fenriria/evcharger/model/ReservationStateResult;"
    }
}
