/*
 * Holds a latitude and a longitude, either of which may be absent, that Gson reads from the "lat"
 * and "lng" keys. Both values travel through a Parcel as a flag followed by a double, lat before
 * lng, and createFromParcel must read them in that same order.
 */
package share.data.data.model.google

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Location(

    @SerializedName("lat")
    val lat: Double?,

    @SerializedName("lng")
    val lng: Double?

) : Parcelable {

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (lat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lat)
        }
        if (lng == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lng)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Location> {

        /**
         * Arguments are evaluated left to right, so lat's flag and value are read before lng's.
         * Both checks treat any non-zero flag as present; for example, ints 1, then 12.5, then 0
         * give lat 12.5 and lng null.
         */
        override fun createFromParcel(parcel: Parcel) : Location = Location(
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() != 0) parcel.readDouble() else null
        )

        override fun newArray(size: Int): Array<Location?> = arrayOfNulls(size)

    }

}
