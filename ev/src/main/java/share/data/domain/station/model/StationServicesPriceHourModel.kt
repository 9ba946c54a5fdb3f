/*
 * Pairs an hour value with a price and carries it through a Parcel as an int followed by a double,
 * and the creator reads them back in that same order.
 */
package share.data.domain.station.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class StationServicesPriceHourModel(
    val hour:Int,
    val price:Double) :Parcelable {

    override fun describeContents()=0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(hour)
        // The creator must call readDouble after readInt, because swapping the calls would
        // mismatch the two fields.
        out.writeDouble(price)
    }

    class ServicesPriceHourParcelCreator: Parcelable.Creator<StationServicesPriceHourModel> {
        override fun createFromParcel(parcel: Parcel): StationServicesPriceHourModel? {
            return StationServicesPriceHourModel(
                parcel.readInt(),
                parcel.readDouble()
            )
        }

        override fun newArray(size:Int): Array<StationServicesPriceHourModel?>? {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<StationServicesPriceHourModel> = ServicesPriceHourParcelCreator()
    }

}
