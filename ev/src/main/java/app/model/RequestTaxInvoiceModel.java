/*
 * Immutable record of one tax-invoice request: request, transaction, user and company-tax
 * identifiers plus creation and update times, with value-based equality, hashing and a readable
 * string form.
 */
package app.model;


import java.util.Objects;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class RequestTaxInvoiceModel {
    public final String coTaxId;
    public final Date createdAt;
    public final String requestId;
    public final String transactionNo;
    public final Date updatedAt;
    public final String userRefId;

    public RequestTaxInvoiceModel(String requestId, String transactionNo, String userRefId, String coTaxId, Date createdAt, Date updatedAt) {
        this.requestId = requestId;
        this.transactionNo = transactionNo;
        this.userRefId = userRefId;
        this.coTaxId = coTaxId;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestTaxInvoiceModel)) {
            return false;
        }
        RequestTaxInvoiceModel requestTaxInvoiceModel = (RequestTaxInvoiceModel) obj;
        // All six fields are compared in constructor order, and Intrinsics.areEqual treats two
        // nulls as equal, so a null coTaxId matches another null coTaxId.
        return Intrinsics.areEqual(this.requestId, requestTaxInvoiceModel.requestId) && Intrinsics.areEqual(this.transactionNo, requestTaxInvoiceModel.transactionNo) && Intrinsics.areEqual(this.userRefId, requestTaxInvoiceModel.userRefId) && Intrinsics.areEqual(this.coTaxId, requestTaxInvoiceModel.coTaxId) && Intrinsics.areEqual(this.createdAt, requestTaxInvoiceModel.createdAt) && Intrinsics.areEqual(this.updatedAt, requestTaxInvoiceModel.updatedAt);
    }

    @Override
    public final int hashCode() {
        // This is the usual fold that multiplies by 31 over the six fields. requestId,
        // transactionNo, userRefId and updatedAt are dereferenced directly, so a null in any of
        // them throws NullPointerException, while a null coTaxId or createdAt hashes to 0.
        int hashCodeA = ((this.requestId.hashCode() * 31 + this.transactionNo.hashCode()) * 31 + this.userRefId.hashCode()) * 31;
        String str = this.coTaxId;
        return this.updatedAt.hashCode() + ((hashCodeA + (str == null ? 0 : str.hashCode())) * 31 + Objects.hashCode(this.createdAt)) * 31;
    }

    @Override
    public final String toString() {
        return "RequestTaxInvoiceModel(requestId=" + this.requestId + ", transactionNo=" + this.transactionNo + ", userRefId=" + this.userRefId + ", coTaxId=" + this.coTaxId + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ')';
    }
}
