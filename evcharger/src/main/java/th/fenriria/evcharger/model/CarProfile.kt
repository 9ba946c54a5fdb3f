/*
 * Describes a saved car profile made of seven string fields. Gson loads it from JSON, and it is
 * passed between Android components as a Parcelable. The Parcel constructor rebuilds what
 * writeToParcel stored.
 */
package th.fenriria.evcharger.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CarProfile(
    @SerializedName("carid") var carId: String = "",
    @SerializedName("carbrandid") var carBrandId: String = "",
    @SerializedName("carmodelid") var carModelId: String = "",
    @SerializedName("carname") var carName : String = "",
    @SerializedName("carlicense") var carNumber: String = "",
    @SerializedName("carprovinceid") var carProvince: String = "",
    @SerializedName("carconnectortypeid") var carConnectorTypeId: String = ""
) : Parcelable {
    /**
     * Reads in the write order, so carName comes fourth and carNumber fifth. A null read turns
     * into the string "null".
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString()) {
    }

    /**
     * Adding a field means adding a write here and a read at the same position in the constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(carId)
        parcel.writeString(carBrandId)
        parcel.writeString(carModelId)
        parcel.writeString(carName)
        parcel.writeString(carNumber)
        parcel.writeString(carProvince)
        parcel.writeString(carConnectorTypeId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR, as Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<CarProfile> {
        override fun createFromParcel(parcel: Parcel): CarProfile {
            return CarProfile(parcel)
        }

        override fun newArray(size: Int): Array<CarProfile?> {
            return arrayOfNulls(size)
        }
    }
}
