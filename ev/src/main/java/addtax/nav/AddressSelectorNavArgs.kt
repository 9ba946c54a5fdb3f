/*
 * Describes the navigation from the add-tax-invoice screen to the address selector, carrying the
 * address level to pick and an optional array of choices. The arguments getter builds a fresh
 * Bundle on each access, storing both values under the keys "type" and "address".
 */
package addtax.nav

import com.fenriria.ev.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gartevex.domain.model.AddressSelectorModel
import com.gartevex.domain.model.AddressType
import java.io.Serializable

data class AddressSelectorNavArgs(
    val type: AddressType,
    val address: Array<AddressSelectorModel>?
) : NavDirections {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddressSelectorNavArgs) return false

        // The address arrays are compared by reference
        return type == other.type && address == other.address
    }

    override fun hashCode(): Int {
        // A null address array gives 0 from contentHashCode, so the hash then reduces to 31 times
        // the type's hash.
        return 31 * type.hashCode() + address.contentHashCode()
    }

    override fun toString(): String {
        return "ActionAddTaxInvoiceFragmentToAddressSelectorFragment(type=$type, address=${address.contentToString()})"
    }

    override val actionId = R.id.action_addTaxInvoiceFragment_to_addressSelectorFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The type is stored as Parcelable when AddressType implements it, otherwise as
            // Serializable; a type that is neither makes this getter throw.
            if (Parcelable::class.java.isAssignableFrom(AddressType::class.java)) {
                result.putParcelable("type", this.type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AddressType::class.java)) {
                result.putSerializable("type", this.type as Serializable)
            } else {
                throw UnsupportedOperationException(AddressType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putParcelableArray("address", this.address)
            return result
        }
}
