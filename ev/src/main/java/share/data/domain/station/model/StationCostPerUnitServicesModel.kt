/*
 * Carries the per-unit pricing of a station service in Android Parcel form: startPrice, then a
 * count, then each unit price entry written by its own writeToParcel. CREATOR reads the same
 * sequence back, so the write and read order must stay in step.
 */
package share.data.domain.station.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class StationCostPerUnitServicesModel(
    val startPrice: Int,
    val priceModels: List<StationServicesPriceUnitModel>
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(startPrice)
        out.writeInt(priceModels.size)
        priceModels.forEach {
            it.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StationCostPerUnitServicesModel> =
            object : Parcelable.Creator<StationCostPerUnitServicesModel> {

                override fun createFromParcel(parcel: Parcel): StationCostPerUnitServicesModel {
                    val startPrice = parcel.readInt()
                    val count = parcel.readInt()
                    val priceModels = ArrayList<StationServicesPriceUnitModel>(count)
                    // Reads exactly count entries, so a count of 2 reads two entries one after the
                    // other, and a count of zero yields an empty list.
                    repeat(count) {
                        priceModels.add(StationServicesPriceUnitModel.CREATOR.createFromParcel(parcel))
                    }
                    return StationCostPerUnitServicesModel(startPrice, priceModels)
                }

                override fun newArray(size: Int) = arrayOfNulls<StationCostPerUnitServicesModel>(size)
            }
    }
}
