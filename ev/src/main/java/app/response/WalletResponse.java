/*
 * Read-only wallet record built from JSON. No constructor or setter is declared, so fields can
 * only be set by reflection, as Gson does with the @SerializedName keys, and any field stays null
 * when its key is missing. The getters return the stored values directly. equals, hashCode and
 * toString all cover the same eight fields.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/** Server response model for get my wallet. */
public final class WalletResponse {

    /** Stores the wallet id. */
    @SerializedName("id")
    private String walletId;

    /** Stores the user reference id. */
    @SerializedName("userRefId")
    private String userRefId;

    /** Stores the wallet number. */
    @SerializedName("walletNo")
    private String walletNo;

    /** Stores the wallet amount. */
    @SerializedName("amount")
    private Double amount;

    /** Stores the wallet point. */
    @SerializedName("point")
    private Double point;

    /** Stores the wallet status. */
    @SerializedName("status")
    private String status;

    /** Stores the wallet creation date. */
    @SerializedName("createdAt")
    private Date createdAt;

    /** Stores the wallet update date. */
    @SerializedName("updatedAt")
    private Date updatedAt;


    /**
     * The JSON key is id while the field is walletId, so renaming the field leaves parsing
     * unchanged but changing the annotation does not.
     */
    public final String getWalletId() {
        return walletId;
    }

    public final String getUserRefId() {
        return userRefId;
    }

    public final String getWalletNo() {
        return walletNo;
    }

    /**
     * Boxed Double that is null when the key was absent; unboxing it to a primitive double then
     * throws NullPointerException.
     */
    public final Double getAmount() {
        return amount;
    }

    public final Double getPoint() {
        return point;
    }

    public final String getStatus() {
        return status;
    }

    public final Date getCreatedAt() {
        return createdAt;
    }

    public final Date getUpdatedAt() {
        return updatedAt;
    }



    /**
     * Compares all eight fields in declaration order and stops at the first difference. A null
     * argument or any other type gives false, and two null fields count as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WalletResponse)) {
            return false;
        }
        WalletResponse walletResponse = (WalletResponse) obj;
        if (!Intrinsics.areEqual(this.walletId, walletResponse.walletId)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.userRefId, walletResponse.userRefId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.walletNo, walletResponse.walletNo)) {
            return false;
        }
        // Double values compare through Double.equals, so NaN matches NaN while 0.0 and -0.0 are
        // different.
        if (!Intrinsics.areEqual(this.amount, walletResponse.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.point, walletResponse.point)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, walletResponse.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, walletResponse.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, walletResponse.updatedAt)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same fields as equals, counts null as 0 and multiplies by 31 between fields.
     * Example: with only status set to "a" (hash 97), the chain gives (0+97)*31 = 3007 and then
     * 3007*31 = 93217, since the remaining fields add 0.
     */
    @Override
    public final int hashCode() {
        String str = this.walletId;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;

        String str3 = this.userRefId;
        int hashCode3 = (hashCode + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.walletNo;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Double d = this.amount;
        int hashCode5 = (hashCode4 + (d == null ? 0 : d.hashCode())) * 31;
        Double d2 = this.point;
        int hashCode6 = (hashCode5 + (d2 == null ? 0 : d2.hashCode())) * 31;
        String str5 = this.status;
        int hashCode7 = (hashCode6 + (str5 == null ? 0 : str5.hashCode())) * 31;
        Date date = this.createdAt;
        int hashCode8 = (hashCode7 + (date == null ? 0 : date.hashCode())) * 31;
        Date date2 = this.updatedAt;
        return hashCode8 + (date2 != null ? date2.hashCode() : 0);
    }

    /**
     * Null fields print as null. Doubles print through Double.toString, so 5 appears as 5.0, and
     * Dates print in the default time zone.
     */
    @Override
    public final String toString() {
        String str = this.walletId;
        String str2 = this.userRefId;
        String str3 = this.walletNo;
        Double d = this.amount;
        Double d2 = this.point;
        String str4 = this.status;
        Date date = this.createdAt;
        Date date2 = this.updatedAt;
        return "GetMyWalletResponse(id=" + str + ", userRefId=" + str2 + ", walletNo=" + str3 + ", amount=" + d + ", point=" + d2 + ", status=" + str4 + ", createdAt=" + date + ", updatedAt=" + date2 + ")";
    }
}
