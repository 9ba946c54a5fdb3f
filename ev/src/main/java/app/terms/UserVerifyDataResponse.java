package app.terms;

import java.util.List;

import textbuild.StringBuilders;

import ob.l_2;

import p7.b_2;

/**
 * Holds a user reference id, a user type, the social options and seven require flags. Every field
 * may be null, and a null flag is a third state distinct from false.
 */
public final class UserVerifyDataResponse {
    @b_2("userRefId")
    private String userRefId;
    @b_2("userType")
    private String userType;
    @b_2("socialOption")
    private List<String> socialOption;
    @b_2("requireUpdateProfile")
    private Boolean requireUpdateProfile;
    @b_2("requireConsent")
    private Boolean requireConsent;
    @b_2("requireMobile")
    private Boolean requireMobile;
    @b_2("requireOtpMobile")
    private Boolean requireOtpMobile;
    @b_2("requireEmail")
    private Boolean requireEmail;
    @b_2("requireOtpEmail")
    private Boolean requireOtpEmail;
    @b_2("requirePassword")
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
        if (!(obj instanceof UserVerifyDataResponse)) {
            return false;
        }
        UserVerifyDataResponse userVerifyDataResponse = (UserVerifyDataResponse) obj;
        // Compares the same ten fields hashCode uses, so equal responses also hash equally.
        return l_2.a(this.userRefId, userVerifyDataResponse.userRefId) && l_2.a(this.userType, userVerifyDataResponse.userType) && l_2.a(this.socialOption, userVerifyDataResponse.socialOption) && l_2.a(this.requireUpdateProfile, userVerifyDataResponse.requireUpdateProfile) && l_2.a(this.requireConsent, userVerifyDataResponse.requireConsent) && l_2.a(this.requireMobile, userVerifyDataResponse.requireMobile) && l_2.a(this.requireOtpMobile, userVerifyDataResponse.requireOtpMobile) && l_2.a(this.requireEmail, userVerifyDataResponse.requireEmail) && l_2.a(this.requireOtpEmail, userVerifyDataResponse.requireOtpEmail) && l_2.a(this.requirePassword, userVerifyDataResponse.requirePassword);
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
        int hash1 = (userRefId == null ? 0 : userRefId.hashCode()) * 31;
        String userType = this.userType;
        int hash2 = (hash1 + (userType == null ? 0 : userType.hashCode())) * 31;
        List<String> socialOption = this.socialOption;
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
        StringBuilder builder = StringBuilders.of("UserVerifyDataResponse(userRefId=", userRefId, ", userType=", userType, ", socialOption=");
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
