/*
 * A station fee that Gson fills from JSON, with a hand-written Parcelable implementation for
 * passing it between Android components.
 */
package th.fenriria.evcharger.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * One fee of a station: price in baht for duration minutes.
 */
data class Fee(
    @SerializedName("id") val id: String?,
    @SerializedName("price") val price: Double,
    @SerializedName("duration") val duration: Int
) : Parcelable {

    /**
     * Reads id, price and duration in the order writeToParcel writes them; changing one order
     * without the other corrupts the values.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readDouble(), parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeDouble(price)
        parcel.writeInt(duration)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR because Android looks for that field on Parcelable classes.
     */
    companion object CREATOR : Parcelable.Creator<Fee> {
        override fun createFromParcel(parcel: Parcel): Fee = Fee(parcel)

        override fun newArray(size: Int): Array<Fee?> = arrayOfNulls(size)
    }
}
