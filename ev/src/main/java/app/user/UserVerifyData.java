/*
 * Carries a user reference id, a user type, a list of social options and seven boolean require
 * flags as an immutable value object. No argument is null-checked, so any of the three reference
 * fields may be null. Equality compares all ten fields in declaration order. hashCode mixes the
 * first three fields with Objects.hashCode and a multiplier of 31. It then passes the running
 * value, 31 and each of the first six flags to ImageLoaderComponent.combineHash, and adds the last
 * flag's Boolean.hashCode at the end.
 */
package app.user;

import app.review2.ImageLoaderComponent;

import java.util.Objects;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UserVerifyData {
   public final String userRefId;
   public final String userType;
   public final List<String> socialOption;
   public final boolean requireUpdateProfile;
   public final boolean requireConsent;
   public final boolean requireMobile;
   public final boolean requireOtpMobile;
   public final boolean requireEmail;
   public final boolean requireOtpEmail;
   public final boolean requirePassword;
   public UserVerifyData(String userRefId, String userType, List<String> socialOption, boolean requireUpdateProfile, boolean requireConsent, boolean requireMobile, boolean requireOtpMobile, boolean requireEmail, boolean requireOtpEmail, boolean requirePassword) {
      super();
      // Unlike UserProfile, no argument is checked for null here.
      this.userRefId = userRefId;
      this.userType = userType;
      // The list reference is stored as given, so later changes the caller makes to that list show
      // up here and alter equals and hashCode.
      this.socialOption = socialOption;
      this.requireUpdateProfile = requireUpdateProfile;
      this.requireConsent = requireConsent;
      this.requireMobile = requireMobile;
      this.requireOtpMobile = requireOtpMobile;
      this.requireEmail = requireEmail;
      this.requireOtpEmail = requireOtpEmail;
      this.requirePassword = requirePassword;
   }
   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof UserVerifyData)) {
         return false;
      } else {
         UserVerifyData other = (UserVerifyData)o;
         if (!Intrinsics.areEqual(this.userRefId, other.userRefId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.userType, other.userType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.socialOption, other.socialOption)) {
            return false;
         } else if (this.requireUpdateProfile != other.requireUpdateProfile) {
            return false;
         } else if (this.requireConsent != other.requireConsent) {
            return false;
         } else if (this.requireMobile != other.requireMobile) {
            return false;
         } else if (this.requireOtpMobile != other.requireOtpMobile) {
            return false;
         } else if (this.requireEmail != other.requireEmail) {
            return false;
         } else if (this.requireOtpEmail != other.requireOtpEmail) {
            return false;
         } else {
            return this.requirePassword == other.requirePassword;
         }
      }
   }
   @Override
   public int hashCode() {
      // Objects.hashCode yields 0 for a null field, so a null userRefId starts the result at 0.
      int result = Objects.hashCode(this.userRefId);
      // With a userRefId hash of 3 and a userType hash of 5, this gives (3*31+5)*31 = 3038.
      result = (result * 31 + Objects.hashCode(this.userType)) * 31;
      result = (Objects.hashCode(this.socialOption) + result) * 31;
      // The six calls run in field order, and each one takes the running result, the multiplier 31
      // and one flag.
      result = ImageLoaderComponent.combineHash(result, 31, this.requireUpdateProfile);
      result = ImageLoaderComponent.combineHash(result, 31, this.requireConsent);
      result = ImageLoaderComponent.combineHash(result, 31, this.requireMobile);
      result = ImageLoaderComponent.combineHash(result, 31, this.requireOtpMobile);
      result = ImageLoaderComponent.combineHash(result, 31, this.requireEmail);
      result = ImageLoaderComponent.combineHash(result, 31, this.requireOtpEmail);
      // requirePassword is added last with no multiplier, using 1231 for true and 1237 for false.
      return result + Boolean.hashCode(this.requirePassword);
   }
   @Override
   public String toString() {
      // The label is UserVerifyDataModel, not the class name, so the text form carries that
      // prefix.
      StringBuilder sb = new StringBuilder("UserVerifyDataModel(userRefId=");
      sb.append(this.userRefId);
      sb.append(", userType=");
      sb.append(this.userType);
      sb.append(", socialOption=");
      sb.append(this.socialOption);
      sb.append(", requireUpdateProfile=");
      sb.append(this.requireUpdateProfile);
      sb.append(", requireConsent=");
      sb.append(this.requireConsent);
      sb.append(", requireMobile=");
      sb.append(this.requireMobile);
      sb.append(", requireOtpMobile=");
      sb.append(this.requireOtpMobile);
      sb.append(", requireEmail=");
      sb.append(this.requireEmail);
      sb.append(", requireOtpEmail=");
      sb.append(this.requireOtpEmail);
      sb.append(", requirePassword=");
      // The final flag and the closing parenthesis are chained onto the same builder before it is
      // turned into a string.
      return sb.append(this.requirePassword).append(")").toString();
   }
}
