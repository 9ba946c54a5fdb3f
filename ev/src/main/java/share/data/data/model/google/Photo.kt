/*
 * Holds the size, the attribution strings and a reference string for one image, read by Gson from
 * its JSON keys. writeToParcel writes height, attributions, reference and width in that order, and
 * createFromParcel reads them back in that same order. The two numbers carry presence flags, but
 * the list and the string do not.
 */
package share.data.data.model.google

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Photo(

    @SerializedName("height")
    val height: Int?,

    @SerializedName("html_attributions")
    val htmlAttributions: List<String>?,

    @SerializedName("photo_reference")
    val photoReference: String?,

    @SerializedName("width")
    val width: Int?

) : Parcelable {

    // Nullable numbers are preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (height == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(height)
        }
        // Parcel's string list and string writes store their own null marker, so no presence flag
        // is written here. createStringArrayList and readString on the reading side give back null
        // for these.
        parcel.writeStringList(htmlAttributions)
        parcel.writeString(photoReference)
        if (width == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(width)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Photo> {

        /**
         * For height 400 and width null, the Parcel holds 1, then 400, the list, the string and 0,
         * which is read back as height 400 and width null.
         */
        override fun createFromParcel(parcel: Parcel) : Photo = Photo(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.createStringArrayList(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null
        )

        override fun newArray(size: Int) : Array<Photo?> = arrayOfNulls(size)

    }

}
