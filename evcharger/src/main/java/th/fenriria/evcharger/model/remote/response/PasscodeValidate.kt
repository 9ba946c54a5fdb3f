/*
 * Carries the isvalid flag from passcode validation and implements Parcelable by hand so the flag
 * can travel through an Android Parcel.
 */
package th.fenriria.evcharger.model.remote.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PasscodeValidate(
        @SerializedName("isvalid")
        val isvalid: Boolean
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The flag is written as an int, 1 for true and 0 for false; the second argument is unused.
     */
    override fun writeToParcel(parcel: Parcel, position: Int) {
        parcel.writeInt(if (isvalid) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PasscodeValidate> = Creator()
    }

    class Creator : Parcelable.Creator<PasscodeValidate> {
        /**
         * Reads back the single int written above; any nonzero value becomes true, so 1 restores
         * true and 0 restores false.
         */
        override fun createFromParcel(source: Parcel): PasscodeValidate = PasscodeValidate(source.readInt() != 0)
        override fun newArray(size: Int): Array<PasscodeValidate?> = arrayOfNulls(size)
    }
}
