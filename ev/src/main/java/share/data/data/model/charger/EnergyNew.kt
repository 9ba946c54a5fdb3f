/*
 * Carries a unit, an optional nested TimeOfUse and an optional double total, mapped from JSON by
 * Gson and passed as a Parcelable. Each nullable field is guarded by a 0/1 int flag.
 * createFromParcel reads the unit, then the TimeOfUse flag and body, then the total flag and
 * value, mirroring writeToParcel.
 */
package share.data.data.model.charger

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EnergyNew(
        @SerializedName("unit")
        val unit: String?,
        @SerializedName("timeOfUse")
        val timeOfUse: TimeOfUse?,
        @SerializedName("total")
        val total: Double?
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.unit)
        if (this.timeOfUse == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // TimeOfUse is written inline without a type marker, so the reader must call
            // TimeOfUse.CREATOR at this same position.
            this.timeOfUse.writeToParcel(out, flags)
        }
        if (this.total == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(this.total)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EnergyNew> = object : Parcelable.Creator<EnergyNew> {
            override fun createFromParcel(parcel: Parcel): EnergyNew =
                    EnergyNew(
                            unit = parcel.readString(),
                            timeOfUse = if (parcel.readInt() == 0) null else TimeOfUse.CREATOR.createFromParcel(parcel),
                            total = if (parcel.readInt() == 0) null else parcel.readDouble()
                    )


            override fun newArray(size: Int): Array<EnergyNew?> = arrayOfNulls(size)
        }
    }
}
