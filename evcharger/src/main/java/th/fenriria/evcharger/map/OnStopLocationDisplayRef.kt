/*
 * Mutable property reference bound to a MapFragment's locationDisplay field of type
 * LocationDisplay; get and set work on that fragment, and the other members give the property
 * name, owner class and getter signature.
 */
package th.fenriria.evcharger.map

import com.esri.arcgisruntime.mapping.view.LocationDisplay
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

class OnStopLocationDisplayRef(fragment: MapFragment) : MutablePropertyReference0(fragment) {
    override fun get(): Any? {
        return (this.receiver as MapFragment).locationDisplay
    }

    /**
     * Setting null throws at the non-null cast.
     */
    override fun set(value: Any?) {
        (this.receiver as MapFragment).locationDisplay = value as LocationDisplay
    }

    override val name: String get() {
        return "locationDisplay"
    }

    override fun getOwner(): KDeclarationContainer {
        return (Reflection.getOrCreateKotlinClass(MapFragment::class.java))
    }

    override fun getSignature(): String {
        return "getLocationDisplay()Lcom/esri/arcgisruntime/mapping/view/LocationDisplay;"
    }
}
