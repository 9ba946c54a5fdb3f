/*
 * Holds an optional hour and an optional integer price, read from JSON by Gson and embedded inside
 * a CostPerHour parcel. With no string field, its parcel form is just two flag/value pairs, hour
 * first, then price.
 */
package share.data.data.model.charger

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Prices(
        @SerializedName("hour")
        val hour: Int?,
        @SerializedName("price")
        val price: Int?
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // If both are null the parcel gets the ints 0, 0, while hour 3 with price 10 gives 1, 3,
        // 1, 10.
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
            out.writeInt(this.price)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Prices> = object : Parcelable.Creator<Prices> {
            override fun createFromParcel(parcel: Parcel): Prices =
                    Prices(
                            hour = if (parcel.readInt() == 0) null else parcel.readInt(),
                            price = if (parcel.readInt() == 0) null else parcel.readInt()
                    )


            override fun newArray(size: Int): Array<Prices?> = arrayOfNulls(size)
        }
    }
}
