/*
 * Holds one inbox news item with a mutable read flag and makes it Parcelable so it can pass
 * between Android components. writeToParcel and createFromParcel match fields only by position, so
 * any change to the field list must be made the same way in both.
 */
package com.notification.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date

@Keep
data class NewsModel(
    val inboxId: String,
    val newsId: String,
    val title: String,
    var isRead: Boolean,
    val description: String,
    val shortDescription: String,
    val date: Date?,
    val iconImageUrl: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(inboxId)
        parcel.writeString(newsId)
        parcel.writeString(title)
        // The flag is written as 1 or 0, and any non-zero int reads back as true.
        parcel.writeInt(if (isRead) 1 else 0)
        parcel.writeString(description)
        parcel.writeString(shortDescription)
        parcel.writeSerializable(date)
        parcel.writeString(iconImageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewsModel> {
        override fun createFromParcel(parcel: Parcel): NewsModel {
            // Each !! throws if a string slot holds null, so only the date may be null.
            return NewsModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date?,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<NewsModel?> {
            return arrayOfNulls(size)
        }
    }
}
