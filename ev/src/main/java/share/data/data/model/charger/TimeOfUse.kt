/*
 * Holds optional off-peak and on-peak Doubles, filled by Gson through the SerializedName keys and
 * passed between Android components as a Parcelable. writeToParcel and TimeOfUseCreator must agree
 * on field order and on the presence-int-then-value encoding.
 */
package share.data.data.model.charger

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TimeOfUse(
    @SerializedName("offPeak")
    val offPeak: Double?,
    @SerializedName("onPeak")
    val onPeak: Double?
) : Parcelable {
    override fun describeContents() = 0

    /**
     * offPeak is written before onPeak, each as a presence int then the Double. With only onPeak
     * set, the output is 0, then 1, then the value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (offPeak == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(offPeak)
        }
        if (onPeak == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(onPeak)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable mechanism
         * requires when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TimeOfUse> = TimeOfUseCreator()
    }

    class TimeOfUseCreator : Parcelable.Creator<TimeOfUse> {
        /**
         * Arguments are read in the order written, so offPeak comes first; any nonzero flag counts
         * as present, and a parcel holding 0 then 0 yields both fields null.
         */
        override fun createFromParcel(parcel: Parcel): TimeOfUse {
            return TimeOfUse(
                offPeak = if (parcel.readInt() == 0) null else parcel.readDouble(),
                onPeak = if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<TimeOfUse?> {
            return arrayOfNulls(size)
        }
    }
}
