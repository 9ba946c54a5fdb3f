/*
 * Read-only receipt record built from JSON. No constructor or setter is declared, so fields can
 * only be set by reflection, as Gson does with the @SerializedName keys; a field stays null when
 * its key is absent. Money values such as fees, VAT, cost and total stay as text, not numbers, and
 * the two timestamps are Dates. Getters expose each field, with meaTaxRef readable under two
 * getter names. equals, hashCode and toString all walk the same twenty fields in declaration
 * order.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Response model for the receipt details returned from the get receipt API.
 * Contains all receipt information including items and payment details.
 */
public final class ReceiptResponse {

    /** Stores the receipt number. */
    @SerializedName("receiptNo")
    private String receiptNo;

    /** Stores the transaction number. */
    @SerializedName("transactionNo")
    private String transactionNo;

    /** Stores the invoice number. */
    @SerializedName("invoiceNo")
    private String invoiceNo;

    /** Stores the MEA tax reference. */
    @SerializedName("meaTaxRef")
    private String meaTaxRef;

    /** Stores the user reference identifier. */
    @SerializedName("userRefId")
    private String userRefId;

    /** Stores the user name. */
    @SerializedName("userName")
    private String userName;

    /** Stores the user email. */
    @SerializedName("userEmail")
    private String userEmail;

    /** Stores the payment method. */
    @SerializedName("paymentMethod")
    private String paymentMethod;

    /** Stores the name of the issuing party. */
    @SerializedName("nameFrom")
    private String nameFrom;

    /** Stores the address of the issuing party. */
    @SerializedName("addressFrom")
    private String addressFrom;

    /** Stores the payment fee. */
    @SerializedName("paymentFee")
    private String paymentFee;

    /** Stores the service fee. */
    @SerializedName("serviceFee")
    private String serviceFee;

    /** Stores the VAT amount. */
    @SerializedName("vat")
    private String vat;

    /** Stores the cost amount. */
    @SerializedName("cost")
    private String cost;

    /** Stores the total amount. */
    @SerializedName("total")
    private String total;

    /** Stores the CO TAX ID. */
    @SerializedName("coTaxId")
    private String coTaxId;

    /** Stores the location ID. */
    @SerializedName("locationId")
    private String locationId;

    /** Stores the list of tax items. */
    @SerializedName("items")
    private List<TaxItem> items;

    /** Stores the creation date. */
    @SerializedName("createdAt")
    private Date createdAt;

    /** Stores the update date. */
    @SerializedName("updatedAt")
    private Date updatedAt;


    /**
     * Value equality over all twenty fields, checked in declaration order and returning false at
     * the first mismatch. The instanceof test returns false for null, and because the class is
     * final it only admits another ReceiptResponse. Intrinsics.areEqual counts two nulls as equal
     * and a null against a value as different.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReceiptResponse)) {
            return false;
        }
        ReceiptResponse receiptResponse = (ReceiptResponse) obj;
        // Strings compare by content, so two receipts parsed from identical JSON text compare
        // equal even though they are separate objects.
        if (!Intrinsics.areEqual(this.receiptNo, receiptResponse.receiptNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transactionNo, receiptResponse.transactionNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.invoiceNo, receiptResponse.invoiceNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.meaTaxRef, receiptResponse.meaTaxRef)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.userRefId, receiptResponse.userRefId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userName, receiptResponse.userName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userEmail, receiptResponse.userEmail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentMethod, receiptResponse.paymentMethod)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.nameFrom, receiptResponse.nameFrom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addressFrom, receiptResponse.addressFrom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentFee, receiptResponse.paymentFee)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serviceFee, receiptResponse.serviceFee)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.vat, receiptResponse.vat)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cost, receiptResponse.cost)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.total, receiptResponse.total)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coTaxId, receiptResponse.coTaxId)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.locationId, receiptResponse.locationId)) {
            return false;
        }
        // List.equals compares size and then elements pairwise in order, so the same tax items in
        // a different order make the receipts unequal. Each element comparison uses TaxItem's own
        // equals.
        if (!Intrinsics.areEqual(this.items, receiptResponse.items)) {
            return false;
        }
        // Date.equals compares the millisecond instants, so two Dates for the same moment are
        // equal whatever time zone they were parsed from.
        if (!Intrinsics.areEqual(this.createdAt, receiptResponse.createdAt)) {
            return false;
        }
        // The last field's result is returned directly, so no trailing true branch is needed.
        return Intrinsics.areEqual(this.updatedAt, receiptResponse.updatedAt);
    }

    public final String getAddressFrom() {
        return this.addressFrom;
    }

    public final String getCoTaxId() {
        return this.coTaxId;
    }

    public final String getCost() {
        return this.cost;
    }

    /**
     * Returns the stored Date object itself, not a copy; a caller who mutates it changes this
     * receipt and its hash.
     */
    public final Date getCreatedAt() {
        return this.createdAt;
    }

    public final String getInvoiceNo() {
        return this.invoiceNo;
    }

    /**
     * Returns the field's own list reference. It may be null when the JSON had no items key, so
     * callers must guard before iterating.
     */
    public final List<TaxItem> getItems() {
        return this.items;
    }

    public final String getLocationId() {
        return this.locationId;
    }

    public final String getMeaTaxRef() {
        return this.meaTaxRef;
    }

    public final String getNameFrom() {
        return this.nameFrom;
    }

    /**
     * The fee is returned as received text; any arithmetic needs parsing by the caller, and a
     * non-numeric value would fail there, not here.
     */
    public final String getPaymentFee() {
        return this.paymentFee;
    }

    public final String getPaymentMethod() {
        return this.paymentMethod;
    }

    public final String getReceiptNo() {
        return this.receiptNo;
    }

    public final String getServiceFee() {
        return this.serviceFee;
    }

    public final String getTotal() {
        return this.total;
    }

    public final String getTransactionNo() {
        return this.transactionNo;
    }

    public final Date getUpdatedAt() {
        return this.updatedAt;
    }

    public final String getUserEmail() {
        return this.userEmail;
    }

    public final String getUserName() {
        return this.userName;
    }

    /** The tax reference, served as meaTaxRef. */
    public final String getTaxRef() {
        return meaTaxRef;
    }

    public final String getUserRefId() {
        return this.userRefId;
    }

    public final String getVat() {
        return this.vat;
    }

    /**
     * Hashes the same fields that equals compares, so equal receipts always get equal hashes. A
     * null field adds 0. Each running sum is multiplied by 31 before the next field is added, and
     * the int arithmetic wraps silently on overflow.
     */
    public final int hashCode() {
        String str = this.receiptNo;
        // The first field's hash is multiplied by 31 once for every later field. Example: if only
        // total is "a" (hash 97), the chain gives 97*31 = 3007, then 93217, 2889727 and 89581537.
        // The next step, 2777027647, wraps to -1517939649, which is the result.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.transactionNo;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.invoiceNo;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.meaTaxRef;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.userRefId;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.userName;
        int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.userEmail;
        int hashCode7 = (hashCode6 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.paymentMethod;
        int hashCode8 = (hashCode7 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.nameFrom;
        int hashCode9 = (hashCode8 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.addressFrom;
        int hashCode10 = (hashCode9 + (str10 == null ? 0 : str10.hashCode())) * 31;
        String str11 = this.paymentFee;
        int hashCode11 = (hashCode10 + (str11 == null ? 0 : str11.hashCode())) * 31;
        String str12 = this.serviceFee;
        int hashCode12 = (hashCode11 + (str12 == null ? 0 : str12.hashCode())) * 31;
        String str13 = this.vat;
        int hashCode13 = (hashCode12 + (str13 == null ? 0 : str13.hashCode())) * 31;
        String str14 = this.cost;
        int hashCode14 = (hashCode13 + (str14 == null ? 0 : str14.hashCode())) * 31;
        String str15 = this.total;
        int hashCode15 = (hashCode14 + (str15 == null ? 0 : str15.hashCode())) * 31;
        String str16 = this.coTaxId;
        int hashCode16 = (hashCode15 + (str16 == null ? 0 : str16.hashCode())) * 31;
        String str17 = this.locationId;
        int hashCode17 = (hashCode16 + (str17 == null ? 0 : str17.hashCode())) * 31;
        List<TaxItem> list = this.items;
        // Uses List.hashCode, which combines the element hashes in order, matching the
        // order-sensitive list comparison in equals.
        int hashCode18 = (hashCode17 + (list == null ? 0 : list.hashCode())) * 31;
        Date date = this.createdAt;
        int hashCode19 = (hashCode18 + (date == null ? 0 : date.hashCode())) * 31;
        Date date2 = this.updatedAt;
        // updatedAt is added without a final multiply, so it alone enters the result unscaled.
        return hashCode19 + (date2 != null ? date2.hashCode() : 0);
    }

    /**
     * Copies each field into a local and then concatenates them into one line that names every
     * field.
     */
    public final String toString() {
        String str = this.receiptNo;
        String str2 = this.transactionNo;
        String str3 = this.invoiceNo;
        String str4 = this.meaTaxRef;
        String str5 = this.userRefId;
        String str6 = this.userName;
        String str7 = this.userEmail;
        String str8 = this.paymentMethod;
        String str9 = this.nameFrom;
        String str10 = this.addressFrom;
        String str11 = this.paymentFee;
        String str12 = this.serviceFee;
        String str13 = this.vat;
        String str14 = this.cost;
        String str15 = this.total;
        String str16 = this.coTaxId;
        String str17 = this.locationId;
        List<TaxItem> list = this.items;
        Date date = this.createdAt;
        Date date2 = this.updatedAt;
        // Null fields print as the text null. The list prints through List.toString, and so
        // through each TaxItem's toString. The Dates print through Date.toString in the default
        // time zone.
        return "GetReceiptResponse(receiptNo=" + str + ", transactionNo=" + str2 + ", invoiceNo=" + str3 + ", meaTaxRef=" + str4 + ", userRefId=" + str5 + ", userName=" + str6 + ", userEmail=" + str7 + ", paymentMethod=" + str8 + ", nameFrom=" + str9 + ", addressFrom=" + str10 + ", paymentFee=" + str11 + ", serviceFee=" + str12 + ", vat=" + str13 + ", cost=" + str14 + ", total=" + str15 + ", coTaxId=" + str16 + ", locationId=" + str17 + ", items=" + list + ", createdAt=" + date + ", updatedAt=" + date2 + ")";
    }
}
