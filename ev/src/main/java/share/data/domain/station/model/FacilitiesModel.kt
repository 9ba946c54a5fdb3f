/*
 * Holds one facility's enum name, English and Thai names, and image URL as a Parcelable, written
 * and read as four strings in the same order.
 */
package share.data.domain.station.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class FacilitiesModel(
    val enumName: String = "",
    val nameEn: String = "",
    val nameTh: String = "",
    val imageUrl: String
) : Parcelable{
    /**
     * All four properties are non-null, so writeToParcel never writes a null string, and each !!
     * unwraps a value that writeToParcel wrote; the read order must match the write order.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
        ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(enumName)
        parcel.writeString(nameEn)
        parcel.writeString(nameTh)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FacilitiesModel> {
        override fun createFromParcel(parcel: Parcel): FacilitiesModel {
            return FacilitiesModel(parcel)
        }

        override fun newArray(size: Int): Array<FacilitiesModel?> {
            return arrayOfNulls(size)
        }
    }

}
