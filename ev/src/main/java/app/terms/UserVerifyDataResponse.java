/*
 * The result of a user verification: two identity strings, a list of social options and a set of
 * Boolean flags, each read through a getter that returns the stored value unchanged. Nothing here
 * derives or combines the flags, so each consumer reads every flag it needs and decides how to
 * treat null. equals and hashCode cover all ten fields, so a change to any flag or list entry
 * makes two responses differ.
 */
package app.terms;

import java.util.List;


import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * Holds a user reference id, a user type, the social options and seven require flags. Every field
 * may be null, and a null flag is a third state distinct from false.
 */
public final class UserVerifyDataResponse {
    /**
     * hashCode, equals and toString name each field explicitly rather than following the
     * declaration order, so a new field has to be added to all three by hand to keep them
     * consistent.
     */
    @SerializedName("userRefId")
    private String userRefId;
    @SerializedName("userType")
    private String userType;
    @SerializedName("socialOption")
    private List<String> socialOption;
    @SerializedName("requireUpdateProfile")
    private Boolean requireUpdateProfile;
    @SerializedName("requireConsent")
    private Boolean requireConsent;
    @SerializedName("requireMobile")
    private Boolean requireMobile;
    @SerializedName("requireOtpMobile")
    private Boolean requireOtpMobile;
    @SerializedName("requireEmail")
    private Boolean requireEmail;
    @SerializedName("requireOtpEmail")
    private Boolean requireOtpEmail;
    @SerializedName("requirePassword")
    private Boolean requirePassword;

    /**
     * May return null. Unboxing it straight into a boolean throws NullPointerException, so test
     * for null or compare with Boolean.TRUE. This applies equally to every require getter here.
     */
    public final Boolean getRequireConsent() {
        return this.requireConsent;
    }

    public final Boolean getRequireEmail() {
        return this.requireEmail;
    }

    public final Boolean getRequireMobile() {
        return this.requireMobile;
    }

    public final Boolean getRequireOtpEmail() {
        return this.requireOtpEmail;
    }

    public final Boolean getRequireOtpMobile() {
        return this.requireOtpMobile;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false, and only another
        // UserVerifyDataResponse can ever match.
        if (!(obj instanceof UserVerifyDataResponse)) {
            return false;
        }
        UserVerifyDataResponse userVerifyDataResponse = (UserVerifyDataResponse) obj;
        // Compares the same ten fields hashCode uses, so equal responses also hash equally.
        return Intrinsics.areEqual(this.userRefId, userVerifyDataResponse.userRefId) && Intrinsics.areEqual(this.userType, userVerifyDataResponse.userType) && Intrinsics.areEqual(this.socialOption, userVerifyDataResponse.socialOption) && Intrinsics.areEqual(this.requireUpdateProfile, userVerifyDataResponse.requireUpdateProfile) && Intrinsics.areEqual(this.requireConsent, userVerifyDataResponse.requireConsent) && Intrinsics.areEqual(this.requireMobile, userVerifyDataResponse.requireMobile) && Intrinsics.areEqual(this.requireOtpMobile, userVerifyDataResponse.requireOtpMobile) && Intrinsics.areEqual(this.requireEmail, userVerifyDataResponse.requireEmail) && Intrinsics.areEqual(this.requireOtpEmail, userVerifyDataResponse.requireOtpEmail) && Intrinsics.areEqual(this.requirePassword, userVerifyDataResponse.requirePassword);
    }

    public final Boolean getRequirePassword() {
        return this.requirePassword;
    }

    public final Boolean getRequireUpdateProfile() {
        return this.requireUpdateProfile;
    }

    /**
     * May return null rather than an empty list. A null list hashes as 0, while an empty list
     * hashes as 1.
     */
    public final List<String> getSocialOption() {
        return this.socialOption;
    }

    @Override
    public final int hashCode() {
        String userRefId = this.userRefId;
        int lastHash = 0;
        // Each step adds the next field's hash, counting null as 0, then multiplies by 31.
        // Example: if only requireConsent is true, 1231 enters at hash5 and is multiplied by 31
        // five times (hash5 to hash9), giving 1231·31^5, which wraps silently in int arithmetic.
        int hash1 = (userRefId == null ? 0 : userRefId.hashCode()) * 31;
        String userType = this.userType;
        int hash2 = (hash1 + (userType == null ? 0 : userType.hashCode())) * 31;
        List<String> socialOption = this.socialOption;
        // List.hashCode depends on element order, so ["a","b"] and ["b","a"] give different
        // hashes, just as List.equals in equals treats them as different.
        int hash3 = (hash2 + (socialOption == null ? 0 : socialOption.hashCode())) * 31;
        Boolean requireUpdateProfile = this.requireUpdateProfile;
        int hash4 = (hash3 + (requireUpdateProfile == null ? 0 : requireUpdateProfile.hashCode())) * 31;
        Boolean requireConsent = this.requireConsent;
        int hash5 = (hash4 + (requireConsent == null ? 0 : requireConsent.hashCode())) * 31;
        Boolean requireMobile = this.requireMobile;
        int hash6 = (hash5 + (requireMobile == null ? 0 : requireMobile.hashCode())) * 31;
        Boolean requireOtpMobile = this.requireOtpMobile;
        int hash7 = (hash6 + (requireOtpMobile == null ? 0 : requireOtpMobile.hashCode())) * 31;
        Boolean requireEmail = this.requireEmail;
        int hash8 = (hash7 + (requireEmail == null ? 0 : requireEmail.hashCode())) * 31;
        Boolean requireOtpEmail = this.requireOtpEmail;
        int hash9 = (hash8 + (requireOtpEmail == null ? 0 : requireOtpEmail.hashCode())) * 31;
        Boolean requirePassword = this.requirePassword;
        // requirePassword is the last field, so its hash is added without a trailing multiply. A
        // false flag adds 1237 and a null flag adds 0, so the two states hash differently.
        if (requirePassword != null) {
            lastHash = requirePassword.hashCode();
        }
        return hash9 + lastHash;
    }

    public final String getUserRefId() {
        return this.userRefId;
    }

    public final String getUserType() {
        return this.userType;
    }

    @Override
    public final String toString() {
        String userRefId = this.userRefId;
        String userType = this.userType;
        List<String> socialOption = this.socialOption;
        Boolean requireUpdateProfile = this.requireUpdateProfile;
        Boolean requireConsent = this.requireConsent;
        Boolean requireMobile = this.requireMobile;
        Boolean requireOtpMobile = this.requireOtpMobile;
        Boolean requireEmail = this.requireEmail;
        Boolean requireOtpEmail = this.requireOtpEmail;
        Boolean requirePassword = this.requirePassword;
        // The list prints through its own toString, for example socialOption=[a, b], and a null
        // list or flag prints as null.
        StringBuilder builder = new StringBuilder("UserVerifyDataResponse(userRefId=").append(userRefId).append(", userType=").append(userType).append(", socialOption=");
        builder.append(socialOption);
        builder.append(", requireUpdateProfile=");
        builder.append(requireUpdateProfile);
        builder.append(", requireConsent=");
        builder.append(requireConsent);
        builder.append(", requireMobile=");
        builder.append(requireMobile);
        builder.append(", requireOtpMobile=");
        builder.append(requireOtpMobile);
        builder.append(", requireEmail=");
        builder.append(requireEmail);
        builder.append(", requireOtpEmail=");
        builder.append(requireOtpEmail);
        builder.append(", requirePassword=");
        builder.append(requirePassword);
        builder.append(")");
        return builder.toString();
    }
}
