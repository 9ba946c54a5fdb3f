/*
 * Carries an address choice (id, title and an optional post code) between Android components as a
 * Parcelable, writing and reading its three strings in one fixed order.
 */
package com.gartevex.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AddressSelectorModel(
    val id: String,
    val title: String,
    val postCode: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Keep this write order in step with the read order in createFromParcel, or the fields
        // come back swapped.
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(postCode)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressSelectorModel> =
            object : Parcelable.Creator<AddressSelectorModel> {
                override fun createFromParcel(parcel: Parcel) = AddressSelectorModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
                override fun newArray(size: Int) = arrayOfNulls<AddressSelectorModel>(size)
            }
    }
}
