/*
 * Holds one boolean read from the isexclusive JSON key and passes it between Android components as
 * a Parcelable, using a single boxed value slot.
 */
package th.fenriria.evcharger.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ChargePointInfoResult(
    @SerializedName("isexclusive")
    val isexclusive: Boolean
) : Parcelable {
    /**
     * Reads back the boxed value that writeToParcel wrote; the cast to Boolean throws if that slot
     * holds null or another type.
     */
    constructor(source: Parcel) : this(
        source.readValue(Boolean::class.java.classLoader) as Boolean
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeValue(isexclusive)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChargePointInfoResult> = object : Parcelable.Creator<ChargePointInfoResult> {
            override fun createFromParcel(source: Parcel): ChargePointInfoResult = ChargePointInfoResult(source)
            override fun newArray(size: Int): Array<ChargePointInfoResult?> = arrayOfNulls(size)
        }
    }
}
