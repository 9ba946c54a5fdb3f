/*
 * Bundles AC and DC charger type lists, fee entries and an exclusive flag, and writes them to a
 * Parcel so they can pass between Android components.
 */
package th.fenriria.evcharger.model

import android.os.Parcel
import android.os.Parcelable

class InfoCharge(
    val ac: List<TypeCharge>,
    val dc: List<TypeCharge>,
    val fee: List<Fee>,
    val isexclusive : Boolean
) : Parcelable {

    /**
     * Reads in the order writeToParcel writes: ac, dc, fee, then the flag stored as 1 or 0. The !!
     * throws if a list reads back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(TypeCharge)!!,
        parcel.createTypedArrayList(TypeCharge)!!,
        parcel.createTypedArrayList(Fee)!!,
        parcel.readInt() == 1
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(ac)
        parcel.writeTypedList(dc)
        parcel.writeTypedList(fee)
        parcel.writeInt(if (isexclusive) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InfoCharge> {
        override fun createFromParcel(parcel: Parcel): InfoCharge {
            return InfoCharge(parcel)
        }

        override fun newArray(size: Int): Array<InfoCharge?> {
            return arrayOfNulls(size)
        }
    }
}
