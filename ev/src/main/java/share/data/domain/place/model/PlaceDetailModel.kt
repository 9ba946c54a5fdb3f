/*
 * Carries the details of one place as an Android Parcelable so it can be passed in a Bundle or
 * Intent. writeToParcel writes the fields in a fixed order, and the private Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so the two must change together.
 * Nested Geometry and Photo values are written by their own writeToParcel and read by their own
 * CREATOR.
 */
package share.data.domain.place.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import share.data.data.model.google.Geometry
import share.data.data.model.google.Photo

@Keep
data class PlaceDetailModel(
    val placeId: String?,
    val name: String?,
    val internationalPhoneNumber: String?,
    val vicinity: String?,
    val rating: Double?,
    val geometry: Geometry?,
    val photoMetaDataList: List<Photo>?,
    val photos: List<String>
): Parcelable{
    // Nullable values are preceded by a presence flag: 0 = null, 1 = present
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else Geometry.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Photo.CREATOR.createFromParcel(parcel) },
        parcel.createStringArrayList()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(placeId)
        parcel.writeString(name)
        parcel.writeString(internationalPhoneNumber)
        parcel.writeString(vicinity)
        // A rating gets a flag int before the double, so a null rating writes only 0, while a
        // rating of 4.5 writes 1 and then 4.5.
        if (rating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(rating)
        }
        if (geometry == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            geometry.writeToParcel(parcel, flags)
        }
        // The list is written as flag, then size, then each Photo, so the reader knows how many
        // Photo records to read back; an empty list writes 1 and then 0.
        if (photoMetaDataList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(photoMetaDataList.size)
            for (photo in photoMetaDataList) {
                photo.writeToParcel(parcel, flags)
            }
        }
        // photos is non-null, so the constructor can unwrap the result of createStringArrayList
        // with !!.
        parcel.writeStringList(photos)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlaceDetailModel> {
        override fun createFromParcel(parcel: Parcel): PlaceDetailModel {
            return PlaceDetailModel(parcel)
        }

        override fun newArray(size: Int): Array<PlaceDetailModel?> {
            return arrayOfNulls(size)
        }
    }

}
