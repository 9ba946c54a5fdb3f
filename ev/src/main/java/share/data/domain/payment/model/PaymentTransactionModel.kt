/*
 * Carries one payment transaction across Android component boundaries as a Parcelable: its
 * reference numbers, method details, status, amount, QR code image and timestamps. writeToParcel
 * writes eleven strings, then the bitmap as a nested Parcelable, then both dates as Serializable
 * values. The creator behind CREATOR reads them back in exactly that sequence. Reordering a write
 * without the matching read shifts every later field.
 */
package share.data.domain.payment.model

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.Date

@Keep
data class PaymentTransactionModel(
    val transactionNo: String,
    val invoiceNo: String,
    val receiptNo: String,
    val walletNo: String,
    val paymentMethodDisplay: String,
    val paymentMethod: String,
    val paymentMethodFilePath: String,
    val userRefId: String,
    val type: String,
    val status: String,
    val amount: String,
    val qrCode: Bitmap,
    val createdAt: Date,
    val updatedAt: Date,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.transactionNo)
        out.writeString(this.invoiceNo)
        out.writeString(this.receiptNo)
        out.writeString(this.walletNo)
        out.writeString(this.paymentMethodDisplay)
        out.writeString(this.paymentMethod)
        out.writeString(this.paymentMethodFilePath)
        out.writeString(this.userRefId)
        out.writeString(this.type)
        out.writeString(this.status)
        out.writeString(this.amount)
        // The bitmap is written as a nested Parcelable together with its class name, which
        // readParcelable later uses to rebuild it.
        out.writeParcelable(this.qrCode, flags)
        // Date is Serializable, so each timestamp goes through Java serialization rather than
        // being written as a plain long.
        out.writeSerializable(this.createdAt)
        out.writeSerializable(this.updatedAt)
    }

    class PaymentTransactionModelCreator : Parcelable.Creator<PaymentTransactionModel> {
        override fun createFromParcel(parcel: Parcel): PaymentTransactionModel {
            return PaymentTransactionModel(
                transactionNo = parcel.readString()!!,
                invoiceNo = parcel.readString()!!,
                receiptNo = parcel.readString()!!,
                walletNo = parcel.readString()!!,
                paymentMethodDisplay = parcel.readString()!!,
                paymentMethod = parcel.readString()!!,
                paymentMethodFilePath = parcel.readString()!!,
                userRefId = parcel.readString()!!,
                type = parcel.readString()!!,
                status = parcel.readString()!!,
                amount = parcel.readString()!!,
                qrCode = parcel.readParcelable<Bitmap>(PaymentTransactionModel::class.java.classLoader)!!,
                createdAt = parcel.readSerializable() as Date,
                updatedAt = parcel.readSerializable() as Date,
            )
        }

        override fun newArray(size: Int): Array<PaymentTransactionModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = PaymentTransactionModelCreator()
    }
}
