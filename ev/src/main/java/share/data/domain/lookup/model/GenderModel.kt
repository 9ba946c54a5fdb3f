/*
 * Holds a gender lookup entry as an id and a title and makes it parcelable: writeToParcel writes
 * id then title, and the creator reads them back in that same order.
 */
package share.data.domain.lookup.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GenderModel(
    val id: String = "",
    val title: String = "",
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.id)
        out.writeString(this.title)
    }

    class GenderModelCreator : Parcelable.Creator<GenderModel> {
        override fun createFromParcel(parcel: Parcel): GenderModel {
            return GenderModel(
                id = parcel.readString()!!,
                title = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<GenderModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = GenderModelCreator()
    }
}
