/*
 * Lays out a unit string, then a presence flag, then the double value if present, the same layout
 * DcStageOfCharge uses for its int. Gson fills the fields from the unit and value keys.
 */
package share.data.data.model.charger

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OverTime(
        @SerializedName("unit")
        val unit: String?,
        @SerializedName("value")
        val value: Double?
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.unit)
        if (this.value == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(this.value)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OverTime> = object : Parcelable.Creator<OverTime> {
            // The flag is read first and decides whether readDouble runs at all. Calling
            // readDouble after a 0 flag would consume the bytes of whatever follows in the parcel.
            override fun createFromParcel(parcel: Parcel): OverTime =
                    OverTime(
                            unit = parcel.readString(),
                            value = if (parcel.readInt() == 0) null else parcel.readDouble()
                    )


            override fun newArray(size: Int): Array<OverTime?> = arrayOfNulls(size)
        }
    }
}
