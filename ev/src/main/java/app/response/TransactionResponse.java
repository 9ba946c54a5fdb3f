/*
 * Holds one transaction record as fifteen private fields bound to JSON keys by @SerializedName,
 * each with a getter and none with a setter. Values come in by reflective field binding such as
 * Gson's and go out unchanged through the getters. equals compares the fifteen fields in
 * declaration order through null-safe Intrinsics.areEqual, and hashCode folds the same order with
 * factor 31, which keeps equal records hashing alike. toString prints every field.
 */
package app.response;

import java.util.Date;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fifteen fields, none assigned in this class, so every getter can return null. amount is a boxed
 * Double, and the Dates are returned as the held objects.
 */
public final class TransactionResponse {
    @SerializedName("id")
    private String id;
    @SerializedName("transactionNo")
    private String transactionNo;
    @SerializedName("invoiceNo")
    private String invoiceNo;
    @SerializedName("receiptNo")
    private String receiptNo;
    /**
     * The key spells walletNO with a capital O, which differs from the field name walletNo.
     */
    @SerializedName("walletNO")
    private String walletNo;
    @SerializedName("paymentMethod")
    private String paymentMethod;
    /**
     * Held as text. Nothing here opens or checks the path.
     */
    @SerializedName("paymentMethodFilePath")
    private String paymentMethodFilePath;
    @SerializedName("userRefId")
    private String userRefId;
    @SerializedName("ref")
    private String ref;
    @SerializedName("type")
    private String type;
    @SerializedName("status")
    private String status;
    /**
     * amount is a boxed Double, so a missing key leaves null, and unboxing it, as in double d =
     * getAmount(), throws NullPointerException.
     */
    @SerializedName("amount")
    private Double amount;
    /**
     * qrCode is kept as the string sent. Nothing here renders or validates it.
     */
    @SerializedName("qrCode")
    private String qrCode;
    /**
     * createdAt and updatedAt are java.util.Date values, each holding a millisecond instant with
     * no zone of its own.
     */
    @SerializedName("createdAt")
    private Date createdAt;
    @SerializedName("updatedAt")
    private Date updatedAt;

    /**
     * Returns the boxed value as held, with no rounding or scale applied.
     */
    public final Double getAmount() {
        return this.amount;
    }

    /**
     * The held Date itself is returned. Calling setTime on it changes this record's equals and
     * hashCode, so a record already in a HashSet may no longer be found.
     */
    public final Date getCreatedAt() {
        return this.createdAt;
    }

    public final String getId() {
        return this.id;
    }

    public final String getInvoiceNo() {
        return this.invoiceNo;
    }

    public final String getPaymentMethod() {
        return this.paymentMethod;
    }

    /**
     * Fields are compared in declaration order. The set must match the fifteen fields hashed
     * below.
     */
    @Override
    public final boolean equals(Object object) {
        // Identity shortcut. After it, instanceof rejects null and other types, and because the
        // class is final, symmetry holds.
        if (this == object) {
            return true;
        }
        if (!(object instanceof TransactionResponse)) {
            return false;
        }
        TransactionResponse transactionResponse = (TransactionResponse)object;
        if (!Intrinsics.areEqual(this.id, transactionResponse.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transactionNo, transactionResponse.transactionNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.invoiceNo, transactionResponse.invoiceNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receiptNo, transactionResponse.receiptNo)) {
            return false;
        }
        // walletNo is compared by field, so the key spelling walletNO plays no part in equality.
        if (!Intrinsics.areEqual(this.walletNo, transactionResponse.walletNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentMethod, transactionResponse.paymentMethod)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentMethodFilePath, transactionResponse.paymentMethodFilePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userRefId, transactionResponse.userRefId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ref, transactionResponse.ref)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, transactionResponse.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, transactionResponse.status)) {
            return false;
        }
        // Double.equals compares bit patterns, so NaN equals NaN while 0.0 and -0.0 are unequal,
        // which matches the hash below.
        if (!Intrinsics.areEqual(this.amount, transactionResponse.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.qrCode, transactionResponse.qrCode)) {
            return false;
        }
        // Date.equals compares getTime values, so two Date objects for the same millisecond are
        // equal.
        if (!Intrinsics.areEqual(this.createdAt, transactionResponse.createdAt)) {
            return false;
        }
        // The last comparison is returned directly, so reaching it means the first fourteen fields
        // matched.
        return Intrinsics.areEqual(this.updatedAt, transactionResponse.updatedAt);
    }

    public final String getPaymentMethodFilePath() {
        return this.paymentMethodFilePath;
    }

    public final String getQrCode() {
        return this.qrCode;
    }

    public final String getReceiptNo() {
        return this.receiptNo;
    }

    @Override
    public final int hashCode() {
        // Each field is copied to a local once and mapped to 0 when null.
        String id = this.id;
        int updatedAtHash = 0;
        int idHash = id == null ? 0 : id.hashCode();
        String transactionNo = this.transactionNo;
        int transactionNoHash = transactionNo == null ? 0 : transactionNo.hashCode();
        String invoiceNo = this.invoiceNo;
        int invoiceNoHash = invoiceNo == null ? 0 : invoiceNo.hashCode();
        String receiptNo = this.receiptNo;
        int receiptNoHash = receiptNo == null ? 0 : receiptNo.hashCode();
        String walletNo = this.walletNo;
        int walletNoHash = walletNo == null ? 0 : walletNo.hashCode();
        String paymentMethod = this.paymentMethod;
        int paymentMethodHash = paymentMethod == null ? 0 : paymentMethod.hashCode();
        String paymentMethodFilePath = this.paymentMethodFilePath;
        int paymentMethodFilePathHash = paymentMethodFilePath == null ? 0 : paymentMethodFilePath.hashCode();
        String userRefId = this.userRefId;
        int userRefIdHash = userRefId == null ? 0 : userRefId.hashCode();
        String ref = this.ref;
        int refHash = ref == null ? 0 : ref.hashCode();
        String type = this.type;
        int typeHash = type == null ? 0 : type.hashCode();
        String status = this.status;
        int statusHash = status == null ? 0 : status.hashCode();
        // An amount of 0.0 hashes to 0, the same as a null amount, though equals still tells them
        // apart.
        Double amount = this.amount;
        // Double.hashCode derives from the bit pattern, so 0.0 and -0.0 give different hashes.
        int amountHash = amount == null ? 0 : amount.hashCode();
        String qrCode = this.qrCode;
        int qrCodeHash = qrCode == null ? 0 : qrCode.hashCode();
        Date createdAt = this.createdAt;
        // Date.hashCode XORs the upper and lower 32 bits of getTime, so a time of 0 gives 0, the
        // same term as a null createdAt.
        int createdAtHash = createdAt == null ? 0 : createdAt.hashCode();
        Date updatedAt = this.updatedAt;
        if (updatedAt != null) {
            updatedAtHash = updatedAt.hashCode();
        }
        // With fifteen terms, idHash ends up multiplied by 31^14 under int wraparound. Moving any
        // field changes every hash value.
        return (((((((((((((idHash * 31 + transactionNoHash) * 31 + invoiceNoHash) * 31 + receiptNoHash) * 31 + walletNoHash) * 31 + paymentMethodHash) * 31 + paymentMethodFilePathHash) * 31 + userRefIdHash) * 31 + refHash) * 31 + typeHash) * 31 + statusHash) * 31 + amountHash) * 31 + qrCodeHash) * 31 + createdAtHash) * 31 + updatedAtHash;
    }

    public final String getRef() {
        return this.ref;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getTransactionNo() {
        return this.transactionNo;
    }

    public final String getType() {
        return this.type;
    }

    public final Date getUpdatedAt() {
        return this.updatedAt;
    }

    public final String getUserRefId() {
        return this.userRefId;
    }

    /**
     * The getter name follows the field walletNo, not the JSON key walletNO.
     */
    public final String getWalletNo() {
        return this.walletNo;
    }

    /**
     * The output follows declaration order, and the Dates print through Date.toString in the
     * default time zone.
     */
    @Override
    public final String toString() {
        String id = this.id;
        String transactionNo = this.transactionNo;
        String invoiceNo = this.invoiceNo;
        String receiptNo = this.receiptNo;
        String walletNo = this.walletNo;
        String paymentMethod = this.paymentMethod;
        String paymentMethodFilePath = this.paymentMethodFilePath;
        String userRefId = this.userRefId;
        String ref = this.ref;
        String type = this.type;
        String status = this.status;
        // amount prints through Double.toString, so 100 shows as 100.0 and 10000000 shows as
        // 1.0E7.
        Double amount = this.amount;
        String qrCode = this.qrCode;
        Date createdAt = this.createdAt;
        Date updatedAt = this.updatedAt;
        // The prefix is GetTransactionResponse, not the class name. qrCode and
        // paymentMethodFilePath are printed in full.
        return "GetTransactionResponse(id=" + id + ", transactionNo=" + transactionNo + ", invoiceNo=" + invoiceNo + ", receiptNo=" + receiptNo + ", walletNo=" + walletNo + ", paymentMethod=" + paymentMethod + ", paymentMethodFilePath=" + paymentMethodFilePath + ", userRefId=" + userRefId + ", ref=" + ref + ", type=" + type + ", status=" + status + ", amount=" + amount + ", qrCode=" + qrCode + ", createdAt=" + createdAt + ", updatedAt=" + updatedAt + ")";
    }
}
