/*
 * Holds one charger service entry that Gson fills from the annotated JSON keys, and copies it
 * through an Android Parcel. writeToParcel and ServiceCreator.createFromParcel must handle isFree,
 * serviceType and costPerHour in the same order, each nullable object or boolean preceded by a 0/1
 * presence flag.
 */
package share.data.data.model.charger

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Service(
    @SerializedName("isFree")
    val isFree: Boolean?,
    @SerializedName("serviceType")
    val serviceType: String?,
    @SerializedName("costPerHour")
    val costPerHour: CostPerHour?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null isFree writes only 0. A value writes 1 and then 1 or 0, so false becomes the pair
        // 1, 0 and stays distinct from null.
        if (isFree == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isFree) 1 else 0)
        }
        dest.writeString(serviceType)
        if (costPerHour == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Nests the fields of CostPerHour inline in this parcel, so CostPerHour.CREATOR must
            // read exactly what this call writes.
            costPerHour.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Service> = ServiceCreator()
    }

    class ServiceCreator : Parcelable.Creator<Service> {
        override fun createFromParcel(parcel: Parcel): Service {
            // Reads in write order. A flag of 0 gives null and consumes no further value, which
            // keeps the next read aligned.
            return Service(
                isFree = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                serviceType = parcel.readString(),
                costPerHour = if (parcel.readInt() == 0) null else CostPerHour.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Service?> {
            return arrayOfNulls(size)
        }
    }
}
