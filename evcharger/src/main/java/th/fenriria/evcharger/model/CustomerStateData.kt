/*
 * Holds one customer's charging or reservation state as received in JSON, and lets it pass between
 * Android components as a Parcel. Gson maps each lower-case JSON key in the annotations to a
 * camel-case property. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * exactly the same order, because a Parcel carries no field names.
 */
package th.fenriria.evcharger.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a missing JSON key leaves it null and readers must handle
 * null on each field, numbers included.
 */
data class CustomerStateData(
        @SerializedName("reservetime")
        val reserveTime: String? = null,
        @SerializedName("fee")
        val fee: String? = null,
        @SerializedName("chargername")
        val chargerName: String? = null,
        @SerializedName("stationname")
        val stationName: String? = null,
        @SerializedName("remainingsecond")
        val remainingSecond: Int? = null,
        @SerializedName("checkintime")
        val checkInTime: String? = null,
        @SerializedName("kwh")
        val kwh: Double? = null,
        @SerializedName("amp")
        val amp: Double? = null,
        @SerializedName("starttime")
        val startTime: String? = null,
        @SerializedName("reserveid")
        val reserveId: String? = null,
        @SerializedName("transactionid")
        val transactionId: String? = null,
        @SerializedName("logo")
        val stationLogo: String? = null,
        @SerializedName("latitude")
        val latitude: Double? = null,
        @SerializedName("longitude")
        val longitude: Double? = null,
        @SerializedName("price")
        val price: String? = null,
        @SerializedName("duration")
        val duration: String? = null,
        @SerializedName("paymentchannelid")
        val paychnid: Int? = null,
        @SerializedName("paymenttransactionid")
        val paymenttransactionid: String? = null,
        @SerializedName("qrcode")
        val qrcode: String? = null
) : Parcelable {

    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents() = 0

    /**
     * Strings go through writeString, which accepts null. Each nullable number is written after an
     * int flag: 1 followed by the value, or 0 on its own.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(reserveTime)
        writeString(fee)
        writeString(chargerName)
        writeString(stationName)
        // Example: remainingSecond = 90 writes 1 then 90, while null writes only 0, so the reader
        // must check the flag before reading a value or it would consume the next field.
        if (remainingSecond != null) {
            writeInt(1)
            writeInt(remainingSecond)
        } else
            writeInt(0)
        writeString(checkInTime)
        if (kwh != null) {
            writeInt(1)
            writeDouble(kwh)
        } else
            writeInt(0)
        if (amp != null) {
            writeInt(1)
            writeDouble(amp)
        } else
            writeInt(0)
        writeString(startTime)
        writeString(reserveId)
        writeString(transactionId)
        writeString(stationLogo)
        if (latitude != null) {
            writeInt(1)
            writeDouble(latitude)
        } else
            writeInt(0)
        if (longitude != null) {
            writeInt(1)
            writeDouble(longitude)
        } else
            writeInt(0)
        writeString(price)
        writeString(duration)
        if (paychnid != null) {
            writeInt(1)
            writeInt(paychnid)
        } else
            writeInt(0)

        // Any field added to the constructor must be written here and read in createFromParcel at
        // the same position.
        writeString(paymenttransactionid)
        writeString(qrcode)
    }


    /**
     * Named CREATOR because Android looks up a static field of that name to rebuild parcelled
     * objects, and a Kotlin companion object is exposed as one.
     */
    companion object CREATOR : Parcelable.Creator<CustomerStateData> {
        override fun createFromParcel(parcel: Parcel): CustomerStateData = parcel.run {
            // Arguments are evaluated top to bottom, so their order here is the read order. It
            // must match writeToParcel field by field, including each flag read before a number.
            CustomerStateData(
                    reserveTime = readString(),
                    fee = readString(),
                    chargerName = readString(),
                    stationName = readString(),
                    remainingSecond = if (readInt() != 0) readInt() else null,
                    checkInTime = readString(),
                    kwh = if (readInt() != 0) readDouble() else null,
                    amp = if (readInt() != 0) readDouble() else null,
                    startTime = readString(),
                    reserveId = readString(),
                    transactionId = readString(),
                    stationLogo = readString(),
                    latitude = if (readInt() != 0) readDouble() else null,
                    longitude = if (readInt() != 0) readDouble() else null,
                    price = readString(),
                    duration = readString(),
                    paychnid = if (readInt() != 0) readInt() else null,
                    paymenttransactionid = readString(),
                    qrcode = readString()
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, which the framework then
         * fills.
         */
        override fun newArray(size: Int): Array<CustomerStateData?> = arrayOfNulls(size)
    }


}
