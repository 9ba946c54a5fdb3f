/*
 * Carries the money breakdown of a charging session, with every part optional as Gson parses it
 * from the annotated JSON keys, and copies it through an Android Parcel. writeToParcel writes nine
 * flag-prefixed doubles in declaration order, and SessionCostCreator.createFromParcel reads them
 * back in that same order. Reordering either side shifts every later field.
 */
package share.data.data.model.charger

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SessionCost(
    @SerializedName("fee")
    val fee: Double?,
    @SerializedName("vat")
    val vat: Double?,
    @SerializedName("cost")
    val cost: Double?,
    @SerializedName("total")
    val total: Double?,
    @SerializedName("serviceFee")
    val serviceFee: Double?,
    @SerializedName("paymentFee")
    val paymentFee: Double?,
    @SerializedName("timeCost")
    val timeCost: Double?,
    @SerializedName("offPeakCost")
    val offPeakCost: Double?,
    @SerializedName("onPeakCost")
    val onPeakCost: Double?
) : Parcelable {
    /**
     * Reports no special contents such as file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Each field writes an int flag, 0 for absent or 1 for present, followed by a double only when
     * present. For example, fee = 2.5 and vat = null write 1, 2.5, 0 and then continue with cost.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (fee == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(fee)
        }
        if (vat == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(vat)
        }
        if (cost == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(cost)
        }
        if (total == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(total)
        }
        if (serviceFee == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(serviceFee)
        }
        if (paymentFee == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(paymentFee)
        }
        if (timeCost == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(timeCost)
        }
        if (offPeakCost == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(offPeakCost)
        }
        // onPeakCost is written last, so any field added after it must also be read after
        // onPeakCost.
        if (onPeakCost == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(onPeakCost)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SessionCost> = SessionCostCreator()
    }

    class SessionCostCreator : Parcelable.Creator<SessionCost> {
        /**
         * Kotlin evaluates named arguments in the order they are written, which matches the write
         * order. Each readInt decides whether the readDouble after it runs.
         */
        override fun createFromParcel(parcel: Parcel) = SessionCost(
            fee = if (parcel.readInt() == 0) null else parcel.readDouble(),
            vat = if (parcel.readInt() == 0) null else parcel.readDouble(),
            cost = if (parcel.readInt() == 0) null else parcel.readDouble(),
            total = if (parcel.readInt() == 0) null else parcel.readDouble(),
            serviceFee = if (parcel.readInt() == 0) null else parcel.readDouble(),
            paymentFee = if (parcel.readInt() == 0) null else parcel.readDouble(),
            timeCost = if (parcel.readInt() == 0) null else parcel.readDouble(),
            offPeakCost = if (parcel.readInt() == 0) null else parcel.readDouble(),
            onPeakCost = if (parcel.readInt() == 0) null else parcel.readDouble()
        )

        /**
         * Returns an all-null array of the requested length, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int) = arrayOfNulls<SessionCost>(size)
    }
}
