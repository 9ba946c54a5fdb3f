/*
 * A charge type with an id, name and logo. It implements Parcelable by hand so it can pass between
 * Android components.
 */
package th.fenriria.evcharger.model

import android.os.Parcel
import android.os.Parcelable

class TypeCharge(val id:Int,val name:String,val logo:String): Parcelable{
    /**
     * Reads the fields in the exact order writeToParcel writes them: int, then name, then logo. A
     * null string reads back as the text null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString().toString(),
            parcel.readString().toString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(logo)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator by the name CREATOR to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<TypeCharge> {
        override fun createFromParcel(parcel: Parcel): TypeCharge {
            return TypeCharge(parcel)
        }

        override fun newArray(size: Int): Array<TypeCharge?> {
            return arrayOfNulls(size)
        }
    }


}
