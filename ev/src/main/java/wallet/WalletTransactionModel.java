/*
 * Holds one wallet transaction as text fields and dates that are already formatted for display,
 * and compares, hashes and prints it field by field. The constructor takes fifteen values; the
 * date header is the only field left open for later assignment. equals, hashCode and toString all
 * cover the same sixteen fields, so two models count as equal only when every value matches,
 * header included.
 */
package wallet;



import java.util.Objects;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class WalletTransactionModel {
    public final String id;
    public final String transactionNo;
    public final String invoiceNo;
    public final String receiptNo;
    public final String badgeDisplay;
    public final String ref;
    public final String type;
    public final String status;
    public final String qrCode;
    public final String amountDisplay;
    public final String dateTimeItemDisplay;
    /**
     * The only non-final field: it is not a constructor argument and starts as an empty string
     * until assigned. It feeds equals and hashCode, so reassigning it changes both equality and
     * the hash, and it should be set before the object is used as a key in a hash-based
     * collection.
     */
    public String dateHeaderDisplay;
    public final String idWithDateDisplay;
    public final Date createAt;
    public final Date updatedAt;
    public final String updatedAtDisplay;

    /**
     * The arguments follow field declaration order, with dateHeaderDisplay left out; swapping two
     * adjacent string arguments compiles but stores values in the wrong fields.
     */
    public WalletTransactionModel(String id, String transactionNo, String invoiceNo, String receiptNo, String badgeDisplay, String ref, String type, String status, String qrCode, String amountDisplay, String dateTimeItemDisplay, String idWithDateDisplay, Date createAt, Date updatedAt, String updatedAtDisplay) {
        // The seven checks fail fast with an exception naming the null argument; ref, type,
        // status, qrCode, dateTimeItemDisplay, both dates and updatedAtDisplay may be null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(transactionNo, "transactionNo");
        Intrinsics.checkNotNullParameter(invoiceNo, "invoiceNo");
        Intrinsics.checkNotNullParameter(receiptNo, "receiptNo");
        Intrinsics.checkNotNullParameter(badgeDisplay, "badgeDisplay");
        Intrinsics.checkNotNullParameter(amountDisplay, "amountDisplay");
        Intrinsics.checkNotNullParameter(idWithDateDisplay, "idWithDateDisplay");
        this.id = id;
        this.transactionNo = transactionNo;
        this.invoiceNo = invoiceNo;
        this.receiptNo = receiptNo;
        this.badgeDisplay = badgeDisplay;
        this.ref = ref;
        this.type = type;
        this.status = status;
        this.qrCode = qrCode;
        this.amountDisplay = amountDisplay;
        this.dateTimeItemDisplay = dateTimeItemDisplay;
        this.dateHeaderDisplay = "";
        this.idWithDateDisplay = idWithDateDisplay;
        this.createAt = createAt;
        this.updatedAt = updatedAt;
        this.updatedAtDisplay = updatedAtDisplay;
    }

    /**
     * Returns true at once on identity, and false for null or any other class because instanceof
     * is false for those.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WalletTransactionModel)) {
            return false;
        }
        WalletTransactionModel walletTransactionModel = (WalletTransactionModel) obj;
        // areEqual is null-safe, so two null fields count as equal and a null against a non-null
        // does not. The chain stops at the first field that differs.
        if (!Intrinsics.areEqual(this.id, walletTransactionModel.id) || !Intrinsics.areEqual(this.transactionNo, walletTransactionModel.transactionNo) || !Intrinsics.areEqual(this.invoiceNo, walletTransactionModel.invoiceNo) || !Intrinsics.areEqual(this.receiptNo, walletTransactionModel.receiptNo) || !Intrinsics.areEqual(this.badgeDisplay, walletTransactionModel.badgeDisplay) || !Intrinsics.areEqual(this.ref, walletTransactionModel.ref) || !Intrinsics.areEqual(this.type, walletTransactionModel.type) || !Intrinsics.areEqual(this.status, walletTransactionModel.status) || !Intrinsics.areEqual(this.qrCode, walletTransactionModel.qrCode) || !Intrinsics.areEqual(this.amountDisplay, walletTransactionModel.amountDisplay) || !Intrinsics.areEqual(this.dateTimeItemDisplay, walletTransactionModel.dateTimeItemDisplay) || !Intrinsics.areEqual(this.dateHeaderDisplay, walletTransactionModel.dateHeaderDisplay) || !Intrinsics.areEqual(this.idWithDateDisplay, walletTransactionModel.idWithDateDisplay) || !Intrinsics.areEqual(this.createAt, walletTransactionModel.createAt) || !Intrinsics.areEqual(this.updatedAt, walletTransactionModel.updatedAt) || !Intrinsics.areEqual(this.updatedAtDisplay, walletTransactionModel.updatedAtDisplay)) {
            return false;
        }
        return true;
    }

    /**
     * Folds field hashes in declaration order with the step h * 31 + f. For example, h = 2 and f =
     * 5 give 67. Null fields contribute 0, and int overflow wraps silently. Because order matters,
     * swapping the values of two fields usually changes the result.
     */
    public int hashCode() {
        // Only id is hashed directly, because the constructor guarantees it is non-null; every
        // later field goes through a null-safe path. The trailing * 31 prepares the slot for the
        // header's hash.
        int combined = ((((((((((this.id.hashCode() * 31 + Objects.hashCode(this.transactionNo)) * 31 + Objects.hashCode(this.invoiceNo)) * 31 + Objects.hashCode(this.receiptNo)) * 31 + Objects.hashCode(this.badgeDisplay)) * 31 + Objects.hashCode(this.ref)) * 31 + Objects.hashCode(this.type)) * 31 + Objects.hashCode(this.status)) * 31 + Objects.hashCode(this.qrCode)) * 31 + Objects.hashCode(this.amountDisplay)) * 31 + Objects.hashCode(this.dateTimeItemDisplay)) * 31;
        String dateHeader = this.dateHeaderDisplay;
        int dateHeaderHash;
        if (dateHeader == null) {
            dateHeaderHash = 0;
        } else {
            dateHeaderHash = dateHeader.hashCode();
        }
        // The header, idWithDateDisplay and createAt are the twelfth to fourteenth terms. Each new
        // term multiplies the running total by 31 before it is added.
        int withIdDisplay = ((combined + dateHeaderHash) * 31 + Objects.hashCode(this.idWithDateDisplay)) * 31;
        int withCreateAt = (withIdDisplay + Objects.hashCode(this.createAt)) * 31;
        Date updated = this.updatedAt;
        int updatedHash;
        if (updated == null) {
            updatedHash = 0;
        } else {
            updatedHash = updated.hashCode();
        }
        // If all fields after id hashed to 0, the result would be id.hashCode() times 31 to the
        // fifteenth power, wrapped to int.
        int withUpdatedAt = (withCreateAt + updatedHash) * 31;
        String updatedDisplay = this.updatedAtDisplay;
        int updatedDisplayHash = 0;
        if (updatedDisplay != null) {
            updatedDisplayHash = updatedDisplay.hashCode();
        }
        return withUpdatedAt + updatedDisplayHash;
    }

    /**
     * Produces the form WalletTransactionModel(id=..., ..., updatedAtDisplay=...). StringBuilder
     * writes null fields as the text null. The dates print through Date.toString, which uses the
     * default time zone.
     */
    public String toString() {
        String id = this.id;
        String transactionNo = this.transactionNo;
        String invoiceNo = this.invoiceNo;
        String receiptNo = this.receiptNo;
        String badgeDisplay = this.badgeDisplay;
        String ref = this.ref;
        String type = this.type;
        String status = this.status;
        String qrCode = this.qrCode;
        String amountDisplay = this.amountDisplay;
        String dateTimeItemDisplay = this.dateTimeItemDisplay;
        String dateHeaderDisplay = this.dateHeaderDisplay;
        String idWithDateDisplay = this.idWithDateDisplay;
        Date createAt = this.createAt;
        Date updatedAt = this.updatedAt;
        String updatedAtDisplay = this.updatedAtDisplay;
        StringBuilder builder = new StringBuilder();
        builder.append("WalletTransactionModel(id=");
        builder.append(id);
        builder.append(", transactionNo=");
        builder.append(transactionNo);
        builder.append(", invoiceNo=");
        builder.append(invoiceNo);
        builder.append(", receiptNo=");
        builder.append(receiptNo);
        builder.append(", badgeDisplay=");
        builder.append(badgeDisplay);
        builder.append(", ref=");
        builder.append(ref);
        builder.append(", type=");
        builder.append(type);
        builder.append(", status=");
        builder.append(status);
        builder.append(", qrCode=");
        builder.append(qrCode);
        builder.append(", amountDisplay=");
        builder.append(amountDisplay);
        builder.append(", dateTimeItemDisplay=");
        builder.append(dateTimeItemDisplay);
        builder.append(", dateHeaderDisplay=");
        builder.append(dateHeaderDisplay);
        builder.append(", idWithDateDisplay=");
        builder.append(idWithDateDisplay);
        builder.append(", createAt=");
        builder.append(createAt);
        builder.append(", updatedAt=");
        builder.append(updatedAt);
        builder.append(", updatedAtDisplay=");
        return builder.append(updatedAtDisplay).append(")").toString();
    }
}
