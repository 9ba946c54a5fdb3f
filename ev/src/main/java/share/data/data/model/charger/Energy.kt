/*
 * Energy holds a unit with off-peak, on-peak and sum values, filled by Gson through the serialized
 * names and passed between Android components as a Parcelable. writeToParcel and createFromParcel
 * must agree on every int flag and double, or each later read shifts.
 */
package share.data.data.model.charger

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Energy(
        @SerializedName("unit")
        val unit: String?,
        @SerializedName("offPeak")
        val offPeak: Double?,
        @SerializedName("onPeak")
        val onPeak: Double?,
        @SerializedName("sum")
        val sum: Double?
) : Parcelable {
    /**
     * Layout is unit, then offPeak, onPeak and sum. Each starts with an int flag (0 = null, 1 =
     * present), and the double follows only when present. createFromParcel reads the same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeString takes null directly, so unit needs no presence flag.
        out.writeString(this.unit)
        // For offPeak = 1.5, onPeak = null and sum = 1.5, the stream after unit is 1, 1.5, 0, 1,
        // 1.5.
        if (this.offPeak == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(this.offPeak)
        }
        if (this.onPeak == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(this.onPeak)
        }
        if (this.sum == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(this.sum)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Energy> = object : Parcelable.Creator<Energy> {
            // Kotlin evaluates named arguments in written order, so each flag is read just before
            // its double, and reordering these arguments misaligns the stream.
            override fun createFromParcel(parcel: Parcel): Energy =
                    Energy(
                            unit = parcel.readString(),
                            offPeak = if (parcel.readInt() == 0) null else parcel.readDouble(),
                            onPeak = if (parcel.readInt() == 0) null else parcel.readDouble(),
                            sum = if (parcel.readInt() == 0) null else parcel.readDouble()
                    )


            override fun newArray(size: Int): Array<Energy?> = arrayOfNulls(size)
        }
    }
}
