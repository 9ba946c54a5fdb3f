/*
 * Carries the hourly pricing of a station service and lets it travel through an Android Parcel.
 * writeToParcel writes fine, powerType and startPrice, then the price list as a count followed by
 * each entry; CREATOR reads them back in exactly that order, so both sides must change together.
 */
package share.data.domain.station.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class StationCostPerHourServicesModel(
    val fine: Double,
    val powerType: String,
    val startPrice: Int,
    val priceModels: List<StationServicesPriceHourModel>
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(fine)
        out.writeString(powerType)
        out.writeInt(startPrice)
        // The size prefix tells createFromParcel how many entries follow, since the entries are
        // written back to back with no separator.
        out.writeInt(priceModels.size)
        priceModels.forEach {
            it.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StationCostPerHourServicesModel> =
            object : Parcelable.Creator<StationCostPerHourServicesModel> {

                override fun createFromParcel(parcel: Parcel): StationCostPerHourServicesModel {
                    val fine = parcel.readDouble()
                    // The !! throws if the parcel holds null at this position.
                    val powerType = parcel.readString()!!
                    val startPrice = parcel.readInt()
                    val count = parcel.readInt()
                    val priceModels = ArrayList<StationServicesPriceHourModel>(count)
                    repeat(count) {
                        priceModels.add(StationServicesPriceHourModel.CREATOR.createFromParcel(parcel))
                    }
                    return StationCostPerHourServicesModel(fine, powerType, startPrice, priceModels)
                }

                override fun newArray(size: Int) = arrayOfNulls<StationCostPerHourServicesModel>(size)
            }
    }
}
