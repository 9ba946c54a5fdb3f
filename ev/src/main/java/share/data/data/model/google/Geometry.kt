/*
 * Holds a point and a viewport that Gson reads from the JSON keys "location" and "viewport", and
 * carries both through a Parcel. writeToParcel writes each part after its flag by calling that
 * part's own writeToParcel, and createFromParcel reads them back in the same order through each
 * part's CREATOR, so the two methods must change together.
 */
package share.data.data.model.google

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Geometry(

    @SerializedName("location")
    val location: Location?,

    @SerializedName("viewport")
    val viewport: Viewport?

) : Parcelable {

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (location == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The child is written inline with no class name, so the reader must know its type and
            // call Location.CREATOR directly.
            location.writeToParcel(parcel, flags)
        }
        if (viewport == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            viewport.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Geometry> {

        override fun createFromParcel(parcel: Parcel) = Geometry(
            if (parcel.readInt() == 0) null else Location.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() != 0) Viewport.CREATOR.createFromParcel(parcel) else null
        )

        override fun newArray(size: Int): Array<Geometry?> = arrayOfNulls(size)

    }

}
