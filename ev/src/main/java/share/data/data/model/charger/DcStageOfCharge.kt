/*
 * Pairs a unit string with an optional integer value, filled by Gson from JSON and sent through a
 * Parcel. The string goes first, then a 0 or 1 flag that says whether the int follows, and
 * createFromParcel reads them in that same order.
 */
package share.data.data.model.charger

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DcStageOfCharge(
        @SerializedName("unit")
        val unit: String?,
        @SerializedName("value")
        val value: Int?
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.unit)
        // A null value writes only the flag 0, so the parcel holds one int fewer than when a value
        // is present.
        if (this.value == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.value)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DcStageOfCharge> = object : Parcelable.Creator<DcStageOfCharge> {
            override fun createFromParcel(parcel: Parcel): DcStageOfCharge =
                    DcStageOfCharge(
                            unit = parcel.readString(),
                            value = if (parcel.readInt() == 0) null else parcel.readInt()
                    )


            override fun newArray(size: Int): Array<DcStageOfCharge?> = arrayOfNulls(size)
        }
    }
}
