/*
 * Holds one pricing entry that Gson fills from JSON, with each SerializedName key mapped to a
 * field, and lets it pass between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel work as a matched pair. Each nullable number is preceded by an int
 * flag, 0 for null and 1 for present. The nested Prices is written inline by its own writeToParcel
 * and read back by Prices.CREATOR. Reading must follow the exact write order, or every later field
 * reads the wrong bytes.
 */
package share.data.data.model.charger

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CostPerHour(
        @SerializedName("powerType")
        val powerType: String? = null,
        @SerializedName("hour")
        val hour: Int? = null,
        @SerializedName("price")
        val price: Double? = null,
        @SerializedName("fine")
        val fine: Double? = null,
        @SerializedName("startAtPrice")
        val startAtPrice: Int? = null,
        @SerializedName("prices")
        val prices: Prices? = null
) : Parcelable {
    /**
     * For example, hour = null and price = 2.5 write the ints 0, then 1, then the double 2.5. The
     * reader sees flag 0 and goes straight on to read the price flag.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.powerType)
        if (this.hour == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.hour)
        }
        if (this.price == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(this.price)
        }
        if (this.fine == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(this.fine)
        }
        if (this.startAtPrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.startAtPrice)
        }
        if (this.prices == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // No class name is written, so the reader must already know that a Prices body follows
            // a 1 flag here.
            this.prices.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CostPerHour> = object : Parcelable.Creator<CostPerHour> {
            override fun createFromParcel(parcel: Parcel): CostPerHour =
                    CostPerHour(
                            powerType = parcel.readString(),
                            hour = if (parcel.readInt() == 0) null else parcel.readInt(),
                            price = if (parcel.readInt() == 0) null else parcel.readDouble(),
                            fine = if (parcel.readInt() == 0) null else parcel.readDouble(),
                            startAtPrice = if (parcel.readInt() == 0) null else parcel.readInt(),
                            prices = if (parcel.readInt() == 0) null else Prices.CREATOR.createFromParcel(parcel)
                    )


            override fun newArray(size: Int): Array<CostPerHour?> = arrayOfNulls(size)
        }
    }
}
