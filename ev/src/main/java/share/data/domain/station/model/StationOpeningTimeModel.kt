/*
 * Carries one day's opening information for a station and flattens it into an Android Parcel so it
 * can pass between components. writeToParcel and OpeningTimeParcelCreator must handle the four
 * fields in the same order, because a Parcel stores values by position and keeps no field names.
 */
package share.data.domain.station.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class StationOpeningTimeModel(
    val datePosition:Int,
    val openingDisplay:String="",
    val isToday:Boolean = false,
    val isOpenAllTime: Boolean = false) :Parcelable {

    override fun describeContents()=0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(datePosition)
        out.writeString(openingDisplay)
        // Booleans are stored as ints, 1 for true and 0 for false, and the creator treats any
        // nonzero value as true.
        out.writeInt(if (isToday) 1 else 0)
        out.writeInt(if (isOpenAllTime) 1 else 0)
    }

    class OpeningTimeParcelCreator: Parcelable.Creator<StationOpeningTimeModel> {
        override fun createFromParcel(parcel: Parcel): StationOpeningTimeModel? {
            return StationOpeningTimeModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size:Int): Array<StationOpeningTimeModel?>? {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<StationOpeningTimeModel> = OpeningTimeParcelCreator()
    }

}
