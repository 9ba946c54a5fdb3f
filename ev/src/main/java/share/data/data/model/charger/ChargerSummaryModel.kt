/*
 * Holds one charging session's summary and lets Android pass it between components through a
 * Parcel. The secondary constructor reads values back in exactly the order writeToParcel writes
 * them, so adding, removing or reordering a property means changing both in step. Each nullable
 * nested object is preceded by an int flag, and the boolean travels as an int. The CREATOR
 * companion hands the constructor to the Parcelable machinery.
 */
package share.data.data.model.charger

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date

/**
 * Keeps code shrinking from removing or renaming this class and its members.
 */
@Keep
data class ChargerSummaryModel(
    val sessionId: String,
    val locationId: String,
    val invoiceId: String,
    val receiptNo: String,
    val transactionNo: String,
    val locationName: String,
    val evseId: String,
    val evseName: String,
    val connectorId: String,
    val expiryDateTime: Date,
    val status: String,
    val displayStatus: String,
    val createdAt: Date,
    val updatedAt: Date,
    val operatorLogoPath: String,
    val connectorPowerType: String,
    val connectorTitle: String,
    val reservedDateTime: Date,
    val spendFullTime: String,
    val spendMinimizeTime: String,
    val startDateTime: Date,
    val stopDateTime: Date,
    val co2Reduction: String,
    val treePlanting: String,
    val energy: Energy?,
    val service: Service?,
    val overtime: OverTime?,
    val sessionCost: SessionCost?,
    val isShowReceiptButton: Boolean,
    val statusApiCode : String? = null
) : Parcelable {
    /**
     * The !! and as Date casts throw if a slot holds null. writeToParcel never writes null there,
     * because those properties are non-null. statusApiCode is read without !!, so a null value
     * survives the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as Date,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as Date,
        parcel.readSerializable() as Date,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as Date,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as Date,
        parcel.readSerializable() as Date,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else Energy.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Service.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else OverTime.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else SessionCost.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sessionId)
        parcel.writeString(locationId)
        parcel.writeString(invoiceId)
        parcel.writeString(receiptNo)
        parcel.writeString(transactionNo)
        parcel.writeString(locationName)
        parcel.writeString(evseId)
        parcel.writeString(evseName)
        parcel.writeString(connectorId)
        // Each Date is written as a serialized object, and the constructor reads it back with
        // readSerializable.
        parcel.writeSerializable(expiryDateTime)
        parcel.writeString(status)
        parcel.writeString(displayStatus)
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(updatedAt)
        parcel.writeString(operatorLogoPath)
        parcel.writeString(connectorPowerType)
        parcel.writeString(connectorTitle)
        parcel.writeSerializable(reservedDateTime)
        parcel.writeString(spendFullTime)
        parcel.writeString(spendMinimizeTime)
        parcel.writeSerializable(startDateTime)
        parcel.writeSerializable(stopDateTime)
        parcel.writeString(co2Reduction)
        parcel.writeString(treePlanting)
        // Presence flag: if energy is null, only 0 is written. The constructor then reads 0 and
        // yields null without calling Energy.CREATOR, so no bytes are read for a missing object.
        if (energy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            energy.writeToParcel(parcel, flags)
        }
        if (service == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            service.writeToParcel(parcel, flags)
        }
        if (overtime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            overtime.writeToParcel(parcel, flags)
        }
        if (sessionCost == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sessionCost.writeToParcel(parcel, flags)
        }
        // The constructor treats any nonzero int as true, so writing 1 restores true and 0
        // restores false.
        parcel.writeInt(if (isShowReceiptButton) 1 else 0)
        // Written last, matching the constructor's final readString.
        parcel.writeString(statusApiCode)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcelable machinery looks up a static field named CREATOR, so the companion object
     * carries that name.
     */
    companion object CREATOR : Parcelable.Creator<ChargerSummaryModel> {
        override fun createFromParcel(parcel: Parcel): ChargerSummaryModel {
            return ChargerSummaryModel(parcel)
        }

        /**
         * Gives Android an array of the requested size, filled with nulls.
         */
        override fun newArray(size: Int): Array<ChargerSummaryModel?> {
            return arrayOfNulls(size)
        }
    }
}
