/*
 * Holds one charging session's station, connector, timing and location data and lets Android pass
 * it between components as a Parcelable. writeToParcel writes all eighteen fields in constructor
 * order, and the secondary constructor reads them back in that same sequence, so adding, removing
 * or reordering a field means changing both together.
 */
package th.fenriria.evcharger.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

class StationCharger(
    var stationLogo: String? = null,
    var stationId: String? = null,
    var mode: String? = null,
    var connectorType: String? = null,
    var stationName: String? = null,
    var checkInTime: Date? = null,
    var expensive: String? = null,
    var kwh: String? = null,
    var amp: String? = null,
    var chargername: String? = null,
    var reserveid: String,
    var remainingSecond: Int,
    var checkInTimeString: String,
    var transactionId: String? = null,
    var connectorLogo: String,
    var isComplete: Boolean? = null,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0
) : Parcelable {
    /**
     * Rebuilds an instance from a parcel. reserveid, checkInTimeString and connectorLogo are
     * non-null, so their reads go through toString(), which yields the text "null" if the parcel
     * held a null string in that slot.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readSerializable() as Date?,
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString().toString(),
        source.readInt(),
        source.readString().toString(),
        source.readString(),
        source.readString().toString(),
        source.readValue(Boolean::class.java.classLoader) as Boolean?,
        source.readDouble(),
        source.readDouble()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(stationLogo)
        dest.writeString(stationId)
        dest.writeString(mode)
        dest.writeString(connectorType)
        dest.writeString(stationName)
        // Date is Serializable, so the nullable check-in time is written whole and read back with
        // a cast to Date?.
        dest.writeSerializable(checkInTime)
        dest.writeString(expensive)
        dest.writeString(kwh)
        dest.writeString(amp)
        dest.writeString(chargername)
        dest.writeString(reserveid)
        dest.writeInt(remainingSecond)
        dest.writeString(checkInTimeString)
        dest.writeString(transactionId)
        dest.writeString(connectorLogo)
        // writeValue, rather than a primitive write, keeps a null isComplete distinct from false
        // when it is read back.
        dest.writeValue(isComplete)
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StationCharger> = object : Parcelable.Creator<StationCharger> {
            override fun createFromParcel(source: Parcel): StationCharger = StationCharger(source)
            override fun newArray(size: Int): Array<StationCharger?> = arrayOfNulls(size)
        }
    }
}
