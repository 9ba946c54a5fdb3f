/*
 * A single email value bound to the JSON key email by SerializedName, with value equality over
 * that one field.
 */
package app.terms;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;


/**
 * Carries a single email value, stored unchecked. A null email hashes to 0, and equality compares
 * email alone.
 */
public final class UserVerifyDataRequest {
    @SerializedName("email")
    private final String email;

    public UserVerifyDataRequest(String email) {
        this.email = email;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserVerifyDataRequest)) {
            return false;
        }
        // Intrinsics.areEqual is null-safe, so two requests that both hold a null email compare
        // equal.
        return Intrinsics.areEqual(this.email, ((UserVerifyDataRequest) obj).email);
    }

    @Override
    public final int hashCode() {
        String email = this.email;
        return email == null ? 0 : email.hashCode();
    }

    @Override
    public final String toString() {
        // A null email prints as UserVerifyDataRequest(email=null).
        return "UserVerifyDataRequest(email=" + this.email + ")";
    }
}
