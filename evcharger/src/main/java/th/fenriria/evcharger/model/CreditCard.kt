/*
 * Holds seven optional string fields for a card, filled from JSON by their serialized keys, and
 * lets the card pass between Android components as a Parcelable. A Parcel is read back by
 * position, so writeToParcel and the parcel constructor must handle the fields in the same order.
 * Adding, removing or reordering a field in only one of them shifts every later value. CREATOR is
 * what Android calls to rebuild instances and arrays.
 */
package th.fenriria.evcharger.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class CreditCard(
    @SerializedName("cardtoken")
    val cardtoken : String? = null,
    @SerializedName("expireyear")
    val expireyear : String? = null,
    @SerializedName("cardlogo")
    val cardlogo : String? = null,
    @SerializedName("expiremonth")
    val expiremonth : String? = null,
    @SerializedName("cardid")
    val cardid : String? = null,
    @SerializedName("cardnumber")
    val cardnumber : String? = null,
    @SerializedName("cardholder")
    val cardholder : String? = null
): Parcelable{
    /**
     * Reads the strings in exactly the order writeToParcel writes them. Null fields round-trip as
     * null, because readString returns null where writeString wrote null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardtoken)
        parcel.writeString(expireyear)
        parcel.writeString(cardlogo)
        parcel.writeString(expiremonth)
        parcel.writeString(cardid)
        parcel.writeString(cardnumber)
        parcel.writeString(cardholder)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditCard> = object : Parcelable.Creator<CreditCard> {
            override fun createFromParcel(parcel: Parcel): CreditCard {
                return CreditCard(parcel)
            }

            override fun newArray(size: Int): Array<CreditCard?> {
                return arrayOfNulls(size)
            }
        }
    }
}
