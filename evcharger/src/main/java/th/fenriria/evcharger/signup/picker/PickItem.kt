/*
 * Holds one choice for the picker, an id and a display name. It can be read from JSON through Gson
 * field names and passed between screens as a Parcelable.
 */
package th.fenriria.evcharger.signup.picker

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class PickItem(@field:SerializedName("id")
               val id:String,
               @field:SerializedName("name")
               val name:String) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them. A null string becomes the text
     * "null" through toString().
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString()
    )

    /**
     * ArrayAdapter shows each row by calling toString, so the list displays the name.
     */
    override fun toString(): String {
        return name
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PickItem> {
        override fun createFromParcel(parcel: Parcel): PickItem {
            return PickItem(parcel)
        }

        override fun newArray(size: Int): Array<PickItem?> {
            return arrayOfNulls(size)
        }
    }

}
