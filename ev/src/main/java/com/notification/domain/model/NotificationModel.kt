/*
 * Holds one notification with a mutable read flag and makes it Parcelable. writeToParcel and
 * createFromParcel match fields only by position, so adding or reordering a property means
 * changing both in step.
 */
package com.notification.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date

@Keep
data class NotificationModel(
    val id: String,
    val title: String,
    val icon: String,
    var isRead: Boolean,
    val description: String,
    val shortDescription: String,
    val date: Date?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(icon)
        parcel.writeInt(if (isRead) 1 else 0)
        parcel.writeString(description)
        parcel.writeString(shortDescription)
        // The nullable date goes through serialization, so a null date reads back as null.
        parcel.writeSerializable(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationModel> {
        override fun createFromParcel(parcel: Parcel): NotificationModel {
            // Reads run in the exact write order, and each !! throws if a string slot holds null.
            return NotificationModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date?
            )
        }

        override fun newArray(size: Int): Array<NotificationModel?> {
            return arrayOfNulls(size)
        }
    }
}
