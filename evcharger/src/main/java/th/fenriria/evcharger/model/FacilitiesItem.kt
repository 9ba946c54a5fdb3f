/*
 * Holds one facility's icon and name, which Gson fills from the "icon" and "name" JSON keys, and
 * passes them between Android components as a Parcelable.
 */
package th.fenriria.evcharger.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FacilitiesItem(
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("name")
    val name: String? = null
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them, icon then name; swapping the order
     * on either side would exchange the two values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FacilitiesItem> {
        override fun createFromParcel(parcel: Parcel): FacilitiesItem {
            return FacilitiesItem(parcel)
        }

        override fun newArray(size: Int): Array<FacilitiesItem?> {
            return arrayOfNulls(size)
        }
    }
}
