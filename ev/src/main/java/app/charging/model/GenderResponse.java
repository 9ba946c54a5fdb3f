package app.charging.model;

import java.util.List;

import ob.l_2;

import p7.b_2;

/**
 * The list may be null; equals and hashCode treat null as a value of its own.
 */
public final class GenderResponse {
    @b_2("gender")
    private List<Gender> gender;

    public List<Gender> getGender() {
        return gender;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof GenderResponse)) return false;
        GenderResponse genderResponse = (GenderResponse) obj;
        if (!l_2.a(gender, genderResponse.gender)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Null gives 0; otherwise the List contract makes the hash depend on element order.
        int result = gender == null ? 0 : gender.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "GenderResponse(gender=" + gender + ")";
    }
}
