/*
 * A route with its waypoints, made Parcelable by hand. writeToParcel writes the scalar fields,
 * then the waypoint count, then each waypoint through its own writeToParcel. CREATOR reads the
 * values back in exactly that order, so both sides must change together.
 */
package com.ixnelio.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class RouteModel(
    val id: String,
    var name: String,
    val distance: Double,
    val duration: Int,
    var wayPoints: List<@JvmSuppressWildcards WayPointModel>,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flag: Int
    ) {
        parcel.apply {
            writeString(id)
            writeString(name)
            writeDouble(distance)
            writeInt(duration)
            // The count goes before the items so the reader knows how many waypoints to read. For
            // two waypoints the order is id, name, distance, duration, 2, then the two waypoints.
            writeInt(wayPoints.size)
            for (item in wayPoints) {
                item.writeToParcel(parcel, flag)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RouteModel> = object : Parcelable.Creator<RouteModel> {
            override fun createFromParcel(parcel: Parcel): RouteModel =
                RouteModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readInt().let { size ->
                        ArrayList<WayPointModel>(size).apply {
                            for (i in 0 until size) {
                                add(WayPointModel.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                )
            override fun newArray(size: Int): Array<RouteModel?> = arrayOfNulls(size)
        }
    }
}
