/*
 * Holds one charging-history record from the API and lets Android pass it between components as a
 * Parcelable. Every field is nullable, and all are marked @Expose for Gson. The parcel constructor
 * reads fields in exactly the order writeToParcel writes them, and CREATOR rebuilds instances
 * through that constructor.
 */
package th.fenriria.evcharger.model.remote

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

class HistoryCharge(
    @Expose val date: String?,
    @Expose val name: String?,
    @Expose val time: String?,
    @Expose val kwh: Double?,
    @Expose val fee: String?,
    @Expose val reducecarbon: Double?,
    @Expose val planttree: Double?,
    @Expose val stationid: String?,
    @Expose val transactionstopid: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * The Doubles go through writeValue so that null survives the round trip, and readValue with
     * as? restores them. Changing the order on either side without the other misreads every later
     * field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(name)
        parcel.writeString(time)
        parcel.writeValue(kwh)
        parcel.writeString(fee)
        parcel.writeValue(reducecarbon)
        parcel.writeValue(planttree)
        parcel.writeString(stationid)
        parcel.writeString(transactionstopid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HistoryCharge> {
        override fun createFromParcel(parcel: Parcel): HistoryCharge {
            return HistoryCharge(parcel)
        }

        override fun newArray(size: Int): Array<HistoryCharge?> {
            return arrayOfNulls(size)
        }
    }


}
