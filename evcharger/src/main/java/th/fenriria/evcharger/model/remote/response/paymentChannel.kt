package th.fenriria.evcharger.model.remote.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * A payment channel; channelImageName names a drawable of the app.
 */
@Parcelize
data class paymentChannel(
    @SerializedName("channelName") val channelName: String,
    @SerializedName("channelId") val channelId: Int,
    @SerializedName("channelImageName") val channelImageName: String
) : Parcelable
