/*
 * Holds a user's profile as a value object: contact details, names, display name, two image URLs,
 * gender, a card id with its expiry date, an active flag and two timestamps. Equality, hashing and
 * the text form all use all thirteen fields, so two profiles match only when each field matches.
 * The constructor rejects null for the seven string fields from email through rawImageUrl, while
 * gender, cardId and the three dates may be null. Email, mobile number, both names, raw image URL
 * and gender are not final, so changing them after a profile sits in a hash-based collection
 * changes its hash.
 */
package app.user;




import java.util.Objects;

import java.util.Date;


import kotlin.jvm.internal.Intrinsics;

import share.data.domain.lookup.model.GenderModel;

public final class UserProfile {
   public String email;
   public String mobileNumber;
   public String firstName;
   public String lastName;
   public final String displayName;
   public final String imageUrl;
   public String rawImageUrl;
   public GenderModel gender;
   public final String cardId;
   public final Date cardIdExpiredDate;
   public final boolean isActive;
   public final Date createdAt;
   public final Date updatedAt;
   public UserProfile(String email, String mobileNumber, String firstName, String lastName, String displayName, String imageUrl, String rawImageUrl, GenderModel gender, String cardId, Date cardIdExpiredDate, boolean isActive, Date createdAt, Date updatedAt) {
      // Each check throws an exception naming the parameter when its argument is null, before any
      // field is assigned.
      Intrinsics.checkNotNullParameter(email, "email");
      Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
      Intrinsics.checkNotNullParameter(firstName, "firstName");
      Intrinsics.checkNotNullParameter(lastName, "lastName");
      Intrinsics.checkNotNullParameter(displayName, "displayName");
      Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
      Intrinsics.checkNotNullParameter(rawImageUrl, "rawImageUrl");
      this.email = email;
      this.mobileNumber = mobileNumber;
      this.firstName = firstName;
      this.lastName = lastName;
      this.displayName = displayName;
      this.imageUrl = imageUrl;
      this.rawImageUrl = rawImageUrl;
      this.gender = gender;
      this.cardId = cardId;
      this.cardIdExpiredDate = cardIdExpiredDate;
      this.isActive = isActive;
      this.createdAt = createdAt;
      this.updatedAt = updatedAt;
   }
   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof UserProfile)) {
         return false;
      } else {
         UserProfile other = (UserProfile)o;
         if (!Intrinsics.areEqual(this.email, other.email)) {
            return false;
         } else if (!Intrinsics.areEqual(this.mobileNumber, other.mobileNumber)) {
            return false;
         } else if (!Intrinsics.areEqual(this.firstName, other.firstName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lastName, other.lastName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.displayName, other.displayName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.imageUrl, other.imageUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.rawImageUrl, other.rawImageUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.gender, other.gender)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cardId, other.cardId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cardIdExpiredDate, other.cardIdExpiredDate)) {
            return false;
         } else if (this.isActive != other.isActive) {
            return false;
         } else if (!Intrinsics.areEqual(this.createdAt, other.createdAt)) {
            return false;
         } else {
            // The last comparison's result is returned directly, so true means every earlier field
            // already matched.
            return Intrinsics.areEqual(this.updatedAt, other.updatedAt);
         }
      }
   }
   @Override
   public int hashCode() {
      // Email is dereferenced directly because the constructor rejects null for it, while the
      // other fields go through Objects.hashCode, which gives 0 for null.
      int result = this.email.hashCode();
      // Each step adds one field and multiplies by 31; with an email hash of 1 and a mobileNumber
      // hash of 2, this line gives (1*31+2)*31 = 1023.
      result = (result * 31 + Objects.hashCode(this.mobileNumber)) * 31;
      result = (result + Objects.hashCode(this.firstName)) * 31;
      result = (result + Objects.hashCode(this.lastName)) * 31;
      result = (result + Objects.hashCode(this.displayName)) * 31;
      result = (result + Objects.hashCode(this.imageUrl)) * 31;
      result = (result + Objects.hashCode(this.rawImageUrl)) * 31;
      // Gender and cardId are folded on one line: gender is added and the sum is multiplied by 31,
      // then cardId is added and the sum is multiplied by 31 again.
      result = ((Objects.hashCode(this.gender) + result) * 31 + Objects.hashCode(this.cardId)) * 31;
      result = (result + Objects.hashCode(this.cardIdExpiredDate)) * 31;
      // Boolean.hashCode gives 1231 for true and 1237 for false.
      result = (result + Boolean.hashCode(this.isActive)) * 31;
      result = (result + Objects.hashCode(this.createdAt)) * 31;
      // The last field is added with no further multiplication.
      return result + Objects.hashCode(this.updatedAt);
   }
   @Override
   public String toString() {
      String email = this.email;
      String mobileNumber = this.mobileNumber;
      String firstName = this.firstName;
      String lastName = this.lastName;
      String rawImageUrl = this.rawImageUrl;
      GenderModel gender = this.gender;
      // The text starts with User( rather than the class name, and values are appended as they
      // are, so a null field prints as null.
      StringBuilder sb = new StringBuilder("User(email=").append(email).append(", mobileNumber=").append(mobileNumber).append(", firstName=");
      sb.append(firstName).append(", lastName=").append(lastName).append(", displayName=");
      sb.append(this.displayName);
      sb.append(", imageUrl=");
      sb.append(this.imageUrl).append(", rawImageUrl=").append(rawImageUrl).append(", gender=");
      sb.append(gender);
      sb.append(", cardId=");
      sb.append(this.cardId);
      sb.append(", cardIdExpiredDate=");
      sb.append(this.cardIdExpiredDate);
      sb.append(", isActive=");
      sb.append(this.isActive);
      sb.append(", createdAt=");
      sb.append(this.createdAt);
      sb.append(", updatedAt=");
      sb.append(this.updatedAt);
      sb.append(")");
      return sb.toString();
   }
}
