/*
 * Gson-mapped, Parcelable reply to a passcode check, holding an optional status, the validation
 * result and a non-null message.
 */
package th.fenriria.evcharger.model.remote.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ValidatePasscodeResponse(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("result")
    val result: PasscodeValidate,
    @SerializedName("message")
    val message: String
) : Parcelable
