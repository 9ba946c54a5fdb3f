/*
 * Carries one nullable payment state read from the JSON field state, and implements Parcelable by
 * hand.
 */
package th.fenriria.evcharger.model.remote

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The payment state of StatePaymentResponse.
 */
data class statePayment(
    @SerializedName("state") val state: String?
) : Parcelable {

    /**
     * Reads back the one string writeToParcel wrote, which may be null.
     */
    constructor(parcel: Parcel) : this(parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(state)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<statePayment> {
        override fun createFromParcel(parcel: Parcel): statePayment = statePayment(parcel)

        override fun newArray(size: Int): Array<statePayment?> = arrayOfNulls(size)
    }
}
