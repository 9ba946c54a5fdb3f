/*
 * Holds the two corners of a box, read by Gson from the "northeast" and "southwest" keys.
 * writeToParcel writes each corner after a flag by calling that corner's own writeToParcel.
 * createFromParcel reads them back in the same order through each corner's CREATOR, so a
 * Geometry's parcel holds this whole nested layout inline.
 */
package share.data.data.model.google

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Viewport(

    @SerializedName("northeast")
    val northeast: Northeast?,

    @SerializedName("southwest")
    val southwest: Southwest?

) : Parcelable {

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (northeast == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The corner is written with no type name, which is why the reader calls
            // Northeast.CREATOR directly rather than a generic Parcelable read.
            northeast.writeToParcel(parcel, flags)
        }
        if (southwest == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            southwest.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Viewport> {

        /**
         * If northeast is absent, the reader takes its 0 flag and goes straight to southwest's
         * flag, because no northeast data was written.
         */
        override fun createFromParcel(parcel: Parcel) = Viewport(
            if (parcel.readInt() == 0) null else Northeast.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() != 0) Southwest.CREATOR.createFromParcel(parcel) else null
        )

        override fun newArray(size: Int): Array<Viewport?> = arrayOfNulls(size)

    }

}
