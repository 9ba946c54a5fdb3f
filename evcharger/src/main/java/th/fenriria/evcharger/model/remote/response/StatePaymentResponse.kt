/*
 * Holds a payment-state reply and lets it travel between Android components inside a Parcel.
 * writeToParcel writes the status string, then the nested state, and createFromParcel reads them
 * back in that same order.
 */
package th.fenriria.evcharger.model.remote.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import th.fenriria.evcharger.model.remote.statePayment

data class StatePaymentResponse(
    @SerializedName("status")
    val stats: String,
    @SerializedName("result")
    val resultState : statePayment
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(stats)
        resultState.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR to rebuild instances, so the companion must
     * keep this name.
     */
    companion object CREATOR : Parcelable.Creator<StatePaymentResponse> {
        override fun createFromParcel(parcel: Parcel): StatePaymentResponse {
            return StatePaymentResponse(
                parcel.readString()!!,
                statePayment.CREATOR.createFromParcel(parcel) as statePayment
            )
        }

        override fun newArray(size: Int): Array<StatePaymentResponse?> {
            return arrayOfNulls(size)
        }
    }
}
