/*
 * Models a QR payment reply with a status, a QR result and a message. Gson fills it from JSON, and
 * it can be flattened into a Parcel so Android components can pass it along.
 */
package th.fenriria.evcharger.model.remote.paymentInfo

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class QR_Payment_Response(
        @SerializedName("status")
        val status: String? = null,
        @SerializedName("result")
        val result: QR_Result,
        @SerializedName("message")
        val message: String
) : Parcelable {

    /**
     * Writes status, then the result's strings, then message, and createFromParcel reads them back
     * in that sequence, so reordering either side shifts every field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        // The result is written inline, without its class name
        result.writeToParcel(parcel, 0)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QR_Payment_Response> {
        /**
         * A null status round-trips as null, but a null message, or a null string inside the
         * result, makes a !! assertion throw.
         */
        override fun createFromParcel(parcel: Parcel): QR_Payment_Response {
            return QR_Payment_Response(
                    parcel.readString(),
                    QR_Result.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<QR_Payment_Response?> {
            return arrayOfNulls(size)
        }
    }
}
