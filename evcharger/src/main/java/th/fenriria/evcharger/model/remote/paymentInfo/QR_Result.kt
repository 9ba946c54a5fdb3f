/*
 * Holds the transaction id and QR code of a QR payment, which Gson fills from transactionID and
 * qrCode and which can also be written to a Parcel.
 */
package th.fenriria.evcharger.model.remote.paymentInfo

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class QR_Result(
        @SerializedName("transactionID")
        val id: String,
        @SerializedName("qrCode")
        val code: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QR_Result> {
        /**
         * Reads id then code in write order, and either one being null throws. QR_Payment_Response
         * calls this partway through its own parcel, so it must consume exactly two strings.
         */
        override fun createFromParcel(parcel: Parcel): QR_Result {
            return QR_Result(
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<QR_Result?> {
            return arrayOfNulls(size)
        }
    }
}
