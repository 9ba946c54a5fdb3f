/*
 * Holds two per-hour prices, ac and dc, as a Parcelable of two doubles that are written and read
 * in the same order.
 */
package share.data.domain.station.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PricePerHourModel(
    val ac: Double = 0.0,
    val dc: Double = 0.0
) : Parcelable{
    /**
     * Doubles here are non-null, so no presence flags are written; swapping the reads would put
     * the dc value into ac.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble()
        ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(ac)
        parcel.writeDouble(dc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PricePerHourModel> {
        override fun createFromParcel(parcel: Parcel): PricePerHourModel {
            return PricePerHourModel(parcel)
        }

        override fun newArray(size: Int): Array<PricePerHourModel?> {
            return arrayOfNulls(size)
        }
    }

}
