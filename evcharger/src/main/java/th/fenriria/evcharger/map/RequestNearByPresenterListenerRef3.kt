/*
 * Bound reference to a MapFragment's presenterListener: get returns the current listener, set
 * installs a new one on the same fragment, and the rest report the property name, owning class and
 * getter descriptor.
 */
package th.fenriria.evcharger.map

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

class RequestNearByPresenterListenerRef3(fragment: MapFragment) : MutablePropertyReference0(fragment) {
    override fun get(): Any? {
        return (this.receiver as MapFragment).presenterListener
    }

    override fun set(value: Any?) {
        (this.receiver as MapFragment).presenterListener = value as MapContract.PresenterListener
    }

    override val name: String get() {
        return "presenterListener"
    }

    override fun getOwner(): KDeclarationContainer {
        return (Reflection.getOrCreateKotlinClass(MapFragment::class.java))
    }

    /**
     * Descriptor of a no-argument getter returning MapContract.PresenterListener.
     */
    override fun getSignature(): String {
        return "getPresenterListener()Lth/fenriria/evcharger/map/MapContract\$PresenterListener;"
    }
}
