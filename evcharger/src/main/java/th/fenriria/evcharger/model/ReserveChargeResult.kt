/*
 * Holds the charger name and reservation id for a reservation, and passes them between Android
 * components as a Parcelable.
 */
package th.fenriria.evcharger.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ReserveChargeResult (

    @SerializedName("chargername")
    val chargername: String,
    @SerializedName("reserveid")
    val reserveid: String


) : Parcelable {

    // A missing string is read back as the text "null"
    constructor(source: Parcel) : this(
        source.readString().toString(),
        source.readString().toString()

    )

    /**
     * Writes the name first and then the id, which is the order the Parcel constructor reads them
     * in; swapping one side would swap the values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(chargername)
        writeString(reserveid)
    }

    override fun describeContents() = 0

    companion object {
        /**
         * Android looks up this static CREATOR field when it rebuilds the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ReserveChargeResult> = object : Parcelable.Creator<ReserveChargeResult> {
            override fun createFromParcel(source: Parcel): ReserveChargeResult = ReserveChargeResult(source)
            override fun newArray(size: Int): Array<ReserveChargeResult?> = arrayOfNulls(size)
        }
    }
}
