/*
 * Holds a per-unit price entry made of fine, powerType, onPeak and offPeak. It carries the entry
 * through a Parcel in the order double, string, int, int, and ServicesPriceUnitParcelCreator reads
 * the values back in that order.
 */
package share.data.domain.station.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class StationServicesPriceUnitModel(
    val fine:Double,
    val powerType:String,
    val onPeak:Int,
    val offPeak:Int) :Parcelable {

    override fun describeContents()=0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(fine)
        out.writeString(powerType)
        out.writeInt(onPeak)
        out.writeInt(offPeak)
    }

    class ServicesPriceUnitParcelCreator: Parcelable.Creator<StationServicesPriceUnitModel> {
        override fun createFromParcel(parcel: Parcel): StationServicesPriceUnitModel? {
            // powerType is non-null, so writeToParcel writes a string at this position and the !!
            // on the read expects one. A null here throws NullPointerException.
            return StationServicesPriceUnitModel(
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size:Int): Array<StationServicesPriceUnitModel?>? {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<StationServicesPriceUnitModel> = ServicesPriceUnitParcelCreator()
    }

}
