/*
 * A user review that can be passed between Android components as a Parcel. writeToParcel writes
 * the fields in declaration order and the Parcel constructor reads them back in that same order,
 * and CREATOR rebuilds instances from that constructor. The two sides must change together:
 * adding, removing or reordering a field on one side only shifts every later read.
 */
package com.dalsania.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ReviewCommentModel(
    val reviewId: String?,
    val avatar: String?,
    val displayName: String?,
    val vehicleDisplay: String?,
    val rating: Double?,
    val comment: String?,
    val isShowMyVehicle: Boolean,
    val createdAt: String?,
    val reviewFilesPath: List<String>?,
    val reviewFound: Int? = 0,
    val ratingAverage: Double? = 0.0
) : Parcelable {
    /**
     * A review as the review API's mapper names its parts. The author id and verified flag have
     * no place in this model; the review count and average are filled in per page by the list.
     */
    constructor(
        id: String?, userPhoto: String?, content: String?, userName: String?, rating: Double?,
        @Suppress("UNUSED_PARAMETER") userId: String?, @Suppress("UNUSED_PARAMETER") verified: Boolean,
        date: String?, photos: List<String>?
    ) : this(id, userPhoto, userName, null, rating, content, false, date, photos, 0, 0.0)

    // Nullable numbers are preceded by a presence flag (0 = null, 1 = value follows).
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reviewId)
        parcel.writeString(avatar)
        parcel.writeString(displayName)
        parcel.writeString(vehicleDisplay)
        // A null rating writes only the flag 0; a rating of 4.5 writes 1 and then 4.5, which the
        // reader turns back into 4.5 because it sees the flag 1.
        if (rating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(rating)
        }
        parcel.writeString(comment)
        // Parcel has no plain boolean write here, so true goes out as 1 and false as 0; the reader
        // treats any non-zero value as true.
        parcel.writeInt(if (isShowMyVehicle) 1 else 0)
        parcel.writeString(createdAt)
        // A null list is written as a null list and createStringArrayList gives null back, so a
        // missing photo list stays distinct from an empty one.
        parcel.writeStringList(reviewFilesPath)
        // The default 0 applies only when the argument is omitted; an explicit null keeps its flag
        // 0 and is read back as null, not 0.
        if (reviewFound == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(reviewFound)
        }
        if (ratingAverage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(ratingAverage)
        }
    }

    /**
     * No field holds a file descriptor, so there are no special contents to report.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReviewCommentModel> {
        override fun createFromParcel(parcel: Parcel): ReviewCommentModel {
            return ReviewCommentModel(parcel)
        }

        /**
         * Every slot starts null, as the Parcelable.Creator contract expects for arrays that get
         * filled later.
         */
        override fun newArray(size: Int): Array<ReviewCommentModel?> {
            return arrayOfNulls(size)
        }
    }
}
