package selection

import android.os.Bundle
import androidx.navigation.NavArgs
import com.gartevex.domain.model.AddressSelectorModel
import com.gartevex.domain.model.AddressType

/**
 * Written from its callers (AddressSelectorFragment, AddressSelectedHandler): the address selector's navigation
 * arguments, read back from the bundle addtax.nav.AddressSelectorNavArgs writes ("type", "address").
 */
data class AddressSelectorArgs(
    @JvmField val type: AddressType,
    @JvmField val items: Array<AddressSelectorModel>
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddressSelectorArgs {
            bundle.classLoader = AddressSelectorArgs::class.java.classLoader
            if (!bundle.containsKey("type")) {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            // AddressType is an enum, so the directions store it as a Serializable.
            val type = bundle.getSerializable("type") as AddressType?
                ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("address")) {
                throw IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue")
            }
            val items = bundle.getParcelableArray("address")?.map { it as AddressSelectorModel }?.toTypedArray()
                ?: throw IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.")
            return AddressSelectorArgs(type, items)
        }
    }
}
