/*
 * Carries one customer car between JSON and Android parcels. Gson maps the lowercase keys to the
 * six string fields. The Parcel constructor and writeToParcel move those same fields in one fixed
 * order.
 */
package th.fenriria.evcharger.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CarItem(
    @SerializedName("customercarid") var customerCarId: String = "",
    @SerializedName("carbrandid") var carBrandId: String = "",
    @SerializedName("carmodelid") var carModelId: String = "",
    @SerializedName("carlicense") var carNumber: String = "",
    @SerializedName("carprovinceid") var carProvinceId: String = "",
    @SerializedName("carconnectortypeid") var carConnectorTypeId: String = ""
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. A null string read from the
     * parcel becomes the text "null".
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customerCarId)
        parcel.writeString(carBrandId)
        parcel.writeString(carModelId)
        parcel.writeString(carNumber)
        parcel.writeString(carProvinceId)
        parcel.writeString(carConnectorTypeId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Android can rebuild a CarItem from a parcel and create
     * arrays of it.
     */
    companion object CREATOR : Parcelable.Creator<CarItem> {
        override fun createFromParcel(parcel: Parcel): CarItem {
            return CarItem(parcel)
        }

        override fun newArray(size: Int): Array<CarItem?> {
            return arrayOfNulls(size)
        }
    }
}
