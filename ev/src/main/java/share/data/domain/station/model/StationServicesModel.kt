/*
 * Bundles a station's pricing details and sends them through a Parcel, including up to three
 * nested cost models that each write themselves into the same Parcel. writeToParcel and
 * ServicesParcelCreator walk the fields in one fixed order: the free flag, the alt text array,
 * then each nested model behind its presence flag. Changing the order or a flag on one side
 * without the other shifts every later read.
 */
package share.data.domain.station.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class StationServicesModel(
    val isFree:Boolean=false,
    val tariffAltTexts:Array<String>?=null,
    val costPerHour:StationCostPerHourServicesModel?=null,
    val costPerUnit:StationCostPerUnitServicesModel?=null,
    val costHybridModel: CostHybridModel?=null) :Parcelable {

    override fun describeContents()=0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (isFree) 1 else 0)
        // A null array is written as a length of -1, and createStringArray returns null for it, so
        // this field needs no separate presence flag.
        out.writeStringArray(tariffAltTexts)
        // 0 marks an absent model. 1 is followed by that model's own fields, which its CREATOR
        // reads back from the same position.
        if (costPerHour == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            costPerHour!!.writeToParcel(out, flags)
        }
        if (costPerUnit == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            costPerUnit!!.writeToParcel(out, flags)
        }
        if (costHybridModel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            costHybridModel!!.writeToParcel(out, flags)
        }
    }

    class ServicesParcelCreator: Parcelable.Creator<StationServicesModel> {
        override fun createFromParcel(parcel: Parcel): StationServicesModel? {
            return StationServicesModel(
                parcel.readInt() != 0,
                parcel.createStringArray(),
                if (parcel.readInt() == 0) null else StationCostPerHourServicesModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else StationCostPerUnitServicesModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else CostHybridModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size:Int): Array<StationServicesModel?>? {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<StationServicesModel> = ServicesParcelCreator()
    }

}
