/*
 * Holds a car model option with its id, name and connector type id. It can be read from JSON
 * through Gson and passed between Android components through parcels.
 */
package th.fenriria.evcharger.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CarModelPickItem(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("connectortypeid") val connectorTypeId: String
) : Parcelable {
    /**
     * The order must match writeToParcel: id, name, then connector type id. Swapping any two lines
     * would shift values between fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(connectorTypeId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets Android recreate items from parcels.
     */
    companion object CREATOR : Parcelable.Creator<CarModelPickItem> {
        override fun createFromParcel(parcel: Parcel): CarModelPickItem {
            return CarModelPickItem(parcel)
        }

        override fun newArray(size: Int): Array<CarModelPickItem?> {
            return arrayOfNulls(size)
        }
    }
}
