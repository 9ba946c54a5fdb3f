/*
 * Holds the second corner as a nullable "lat" and "lng" pair read by Gson. Viewport writes and
 * reads it inline right after Northeast. Here too, writeToParcel and createFromParcel must keep
 * the same layout: a flag and a double for lat, then the same for lng.
 */
package share.data.data.model.google

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Southwest(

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

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Southwest> {

        /**
         * The left-to-right read keeps lat's flag and value ahead of lng's. A skipped double on a
         * 0 flag matches the writer, which wrote nothing there.
         */
        override fun createFromParcel(parcel: Parcel) = Southwest(
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() != 0) parcel.readDouble() else null
        )

        override fun newArray(size: Int): Array<Southwest?> = arrayOfNulls(size)

    }

}
