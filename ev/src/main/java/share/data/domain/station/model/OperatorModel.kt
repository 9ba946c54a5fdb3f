/*
 * Holds an operator's name and two path strings as a Parcelable; writeToParcel writes them in
 * order, and the private constructor reads them back in that same order.
 */
package share.data.domain.station.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class OperatorModel(
    val name: String?,
    val operatorUrlPath: String?,
    val operatorPinPath: String? = null
) : Parcelable{
    /**
     * readString returns null for a null written by writeString, so these nullable strings need no
     * presence flag, unlike the flagged non-string values in the other models.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(operatorUrlPath)
        parcel.writeString(operatorPinPath)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OperatorModel> {
        override fun createFromParcel(parcel: Parcel): OperatorModel {
            return OperatorModel(parcel)
        }

        override fun newArray(size: Int): Array<OperatorModel?> {
            return arrayOfNulls(size)
        }
    }

}
