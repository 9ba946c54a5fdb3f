/*
 * A payment type that pairs an Int icon with text, made Parcelable by hand in the same way as the
 * charge type.
 */
package th.fenriria.evcharger.model

import android.os.Parcel
import android.os.Parcelable

class TypePaymeny(val icon:Int,val text:String): Parcelable{
    /**
     * The order must match writeToParcel: the int first, then the string. A null string reads back
     * as the text null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString().toString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(icon)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TypePaymeny> {
        override fun createFromParcel(parcel: Parcel): TypePaymeny {
            return TypePaymeny(parcel)
        }

        override fun newArray(size: Int): Array<TypePaymeny?> {
            return arrayOfNulls(size)
        }
    }


}
