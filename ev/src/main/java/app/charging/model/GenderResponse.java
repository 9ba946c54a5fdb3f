/*
 * Wraps the list under the JSON key gender. Equality and hash defer to the list, so two responses
 * match when their lists hold equal elements in the same order; a missing key leaves the list
 * null.
 */
package app.charging.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class GenderResponse {
    @SerializedName("gender")
    private List<Gender> gender;

    public List<Gender> getGender() {
        return gender;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof GenderResponse)) return false;
        GenderResponse genderResponse = (GenderResponse) obj;
        if (!Intrinsics.areEqual(gender, genderResponse.gender)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = gender == null ? 0 : gender.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "GenderResponse(gender=" + gender + ")";
    }
}
