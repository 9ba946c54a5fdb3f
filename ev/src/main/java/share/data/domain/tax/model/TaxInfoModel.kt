/*
 * Holds a user's tax identity and postal address and lets Android pass them between components
 * inside a Parcel. writeToParcel writes every field in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order. The two lists must stay in step:
 * adding, removing or reordering a field on one side alone shifts every value read after it.
 */
package share.data.domain.tax.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TaxInfoModel (
    val userRefId : String,
    val userTaxId : String,
    val name : String,
    val buildingNumber: String,
    val buildingName : String,
    val floor: String,
    val moo: String,
    val soi: String,
    val roadName: String,
    val province: String,
    val district: String,
    val subDistrict : String,
    val postCode : String,
    val taxBranch : String?,
    val plateNo: String?,
    val isForeigner: Boolean?,
    val isJuristic : Boolean?,
    val isValidInfo: Boolean?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TaxInfoModel> {
            // The thirteen non-null strings are read with !!, so a parcel holding null in any of
            // those slots throws NullPointerException here; for each nullable Boolean the second
            // readInt runs only when the presence flag is nonzero.
            override fun createFromParcel(parcel: Parcel) = TaxInfoModel(
                userRefId = parcel.readString()!!,
                userTaxId = parcel.readString()!!,
                name = parcel.readString()!!,
                buildingNumber = parcel.readString()!!,
                buildingName = parcel.readString()!!,
                floor = parcel.readString()!!,
                moo =  parcel.readString()!!,
                soi =  parcel.readString()!!,
                roadName =  parcel.readString()!!,
                province = parcel.readString()!!,
                district = parcel.readString()!!,
                subDistrict = parcel.readString()!!,
                postCode = parcel.readString()!!,
                taxBranch = parcel.readString(),
                plateNo = parcel.readString(),
                isForeigner = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                isJuristic = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                isValidInfo = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )


            // Returns an array of nulls of the requested size for the platform to fill.
            override fun newArray(size: Int): Array<TaxInfoModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userRefId)
        parcel.writeString(userTaxId)
        parcel.writeString(name)
        parcel.writeString(buildingNumber)
        parcel.writeString(buildingName)
        parcel.writeString(floor)
        parcel.writeString(moo)
        parcel.writeString(soi)
        parcel.writeString(roadName)
        parcel.writeString(province)
        parcel.writeString(district)
        parcel.writeString(subDistrict)
        parcel.writeString(postCode)
        parcel.writeString(taxBranch)
        parcel.writeString(plateNo)
        // Nullable booleans: a presence flag, then the value if present.
        if (isForeigner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, false writes 1 then 0 and reads back as false, while null writes a
            // single 0.
            parcel.writeInt(if (isForeigner) 1 else 0)
        }
        if (isJuristic == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isJuristic) 1 else 0)
        }
        if (isValidInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isValidInfo) 1 else 0)
        }
    }
}
