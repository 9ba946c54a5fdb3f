/*
 * Wraps one charger-free flag from the JSON key isChargerFree. It carries that flag through
 * Android parcels as a boxed value.
 */
package th.fenriria.evcharger.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Charger free status.
 */
data class ChargeFreeResult(
    @SerializedName("isChargerFree")
    val isChargerFree: Boolean
): Parcelable {
    /**
     * readValue returns an untyped value read back using its type tag, so it is cast to Boolean.
     */
    constructor(source: Parcel) : this(
        source.readValue(Boolean::class.java.classLoader) as Boolean
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(isChargerFree)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChargeFreeResult> = object : Parcelable.Creator<ChargeFreeResult> {
            override fun createFromParcel(source: Parcel): ChargeFreeResult {
                return ChargeFreeResult(source)
            }

            override fun newArray(size: Int): Array<ChargeFreeResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
