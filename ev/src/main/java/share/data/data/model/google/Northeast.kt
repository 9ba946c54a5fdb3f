/*
 * Holds one corner as a nullable "lat" and "lng" pair read by Gson. Viewport writes and reads it
 * inline, so its Parcel layout must stay exactly the same in writeToParcel and createFromParcel: a
 * flag and a double for lat, then the same for lng.
 */
package share.data.data.model.google

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Northeast(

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

    companion object CREATOR : Parcelable.Creator<Northeast> {

        /**
         * Reading goes left to right: a flag of 0 leaves lat null and skips straight to lng's
         * flag, because the writer wrote no double for it.
         */
        override fun createFromParcel(parcel: Parcel) : Northeast = Northeast(
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() != 0) parcel.readDouble() else null
        )

        override fun newArray(size: Int) : Array<Northeast?> = arrayOfNulls(size)

    }

}
