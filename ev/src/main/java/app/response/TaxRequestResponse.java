/*
 * Holds one tax request record decoded from JSON by Gson, which matches each field to the key in
 * its SerializedName annotation and fills the private fields by reflection, since the class has no
 * constructor or setters. Callers read the values through getters. equals, hashCode and toString
 * all cover the same six fields in the same order, so two records decoded from identical JSON
 * compare equal and hash alike.
 */
package app.response;

import java.util.Date;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class TaxRequestResponse {
    /**
     * A key missing from the JSON leaves its field null, and every getter passes that null
     * straight through.
     */
    @SerializedName("requestId")
    private String requestId;
    @SerializedName("transactionNo")
    private String transactionNo;
    @SerializedName("userRefId")
    private String userRefId;
    @SerializedName("coTaxId")
    private String coTaxId;
    /**
     * Both timestamps are converted by whatever Date handling the Gson instance uses and stay null
     * when the key is absent.
     */
    @SerializedName("createdAt")
    private Date createdAt;
    @SerializedName("updatedAt")
    private Date updatedAt;

    public final String getCoTaxId() {
        return this.coTaxId;
    }

    public final Date getCreatedAt() {
        return this.createdAt;
    }

    public final String getRequestId() {
        return this.requestId;
    }

    public final String getTransactionNo() {
        return this.transactionNo;
    }

    public final Date getUpdatedAt() {
        return this.updatedAt;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // The instanceof test rejects null and objects of any other type, and because the class is
        // final no subclass can make the comparison one-sided.
        if (!(object instanceof TaxRequestResponse)) {
            return false;
        }
        TaxRequestResponse taxRequestResponse = (TaxRequestResponse)object;
        // Intrinsics.areEqual counts two nulls as equal and null against non-null as unequal;
        // otherwise it calls equals, so each field compares by value.
        if (!Intrinsics.areEqual(this.requestId, taxRequestResponse.requestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transactionNo, taxRequestResponse.transactionNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userRefId, taxRequestResponse.userRefId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coTaxId, taxRequestResponse.coTaxId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, taxRequestResponse.createdAt)) {
            return false;
        }
        return Intrinsics.areEqual(this.updatedAt, taxRequestResponse.updatedAt);
    }

    public final String getUserRefId() {
        return this.userRefId;
    }

    @Override
    public final int hashCode() {
        String requestId = this.requestId;
        // Starts at zero and changes only for a non-null updatedAt, which is the same null-to-zero
        // rule the other five fields get through their ternaries.
        int updatedAtHash = 0;
        int requestIdHash = requestId == null ? 0 : requestId.hashCode();
        String transactionNo = this.transactionNo;
        int transactionNoHash = transactionNo == null ? 0 : transactionNo.hashCode();
        String userRefId = this.userRefId;
        int userRefIdHash = userRefId == null ? 0 : userRefId.hashCode();
        String coTaxId = this.coTaxId;
        int coTaxIdHash = coTaxId == null ? 0 : coTaxId.hashCode();
        Date createdAt = this.createdAt;
        int createdAtHash = createdAt == null ? 0 : createdAt.hashCode();
        Date updatedAt = this.updatedAt;
        if (updatedAt != null) {
            updatedAtHash = updatedAt.hashCode();
        }
        // Each hash is folded in with a multiplier of 31, and the int arithmetic wraps silently on
        // overflow. With every field null the result is 0. With only requestId set, its hash r
        // comes out as r times 31^5 (28629151).
        return ((((requestIdHash * 31 + transactionNoHash) * 31 + userRefIdHash) * 31 + coTaxIdHash) * 31 + createdAtHash) * 31 + updatedAtHash;
    }

    @Override
    public final String toString() {
        String requestId = this.requestId;
        String transactionNo = this.transactionNo;
        String userRefId = this.userRefId;
        String coTaxId = this.coTaxId;
        Date createdAt = this.createdAt;
        Date updatedAt = this.updatedAt;
        // Nulls appear as the text null, and each Date prints through its own toString.
        return "GetTaxRequestResponse(requestId=" + requestId + ", transactionNo=" + transactionNo + ", userRefId=" + userRefId + ", coTaxId=" + coTaxId + ", createdAt=" + createdAt + ", updatedAt=" + updatedAt + ")";
    }
}
