/*
 * Holds a payment type, the saved credit cards and the default card id, parsed by Gson and passed
 * between Android components as a Parcelable.
 */
package th.fenriria.evcharger.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Payment(
    @SerializedName("paymenttype")
    val paymentType : String,
    @SerializedName("creditcard")
    val creditCard: List<CreditCard>,
    @SerializedName("defaultcardid")
    val defaultCardId: String

) :Parcelable {
    // A missing string is read back as the text "null"
    constructor(source: Parcel) : this(
        source.readString().toString(),
       source.createTypedArrayList(CreditCard.CREATOR)!!,
       source.readString().toString()

    )

    /**
     * Fields go out in a fixed order: type, card list, card id; the Parcel constructor must read
     * them back in that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(paymentType)
        writeTypedList(creditCard)
        writeString(defaultCardId)

    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Payment> = object : Parcelable.Creator<Payment> {
            override fun createFromParcel(source: Parcel): Payment = Payment(source)
            override fun newArray(size: Int): Array<Payment?> = arrayOfNulls(size)
        }
    }
}
