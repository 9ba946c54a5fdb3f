/*
 * Maps a JSON response body through Gson: the "data" key fills the list of term entries and
 * "length" fills a count. Only the list has a getter; length is read only by equals, hashCode and
 * toString, which all allow either field to be null.
 */
package app.terms;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class AcceptTermsAndPolicyResponse {
    @SerializedName("data")
    private List<AcceptTermDataResponse> data;
    @SerializedName("length")
    private Integer length;

    public final List<AcceptTermDataResponse> getData() {
        return this.data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AcceptTermsAndPolicyResponse)) {
            return false;
        }
        AcceptTermsAndPolicyResponse acceptTermsAndPolicyResponse = (AcceptTermsAndPolicyResponse) obj;
        return Intrinsics.areEqual(this.data, acceptTermsAndPolicyResponse.data) && Intrinsics.areEqual(this.length, acceptTermsAndPolicyResponse.length);
    }

    @Override
    public final int hashCode() {
        List<AcceptTermDataResponse> list = this.data;
        int lastHash = 0;
        // A null field contributes 0, so with data null and length 5 the hash is 0 * 31 + 5 = 5.
        int hash = (list == null ? 0 : list.hashCode()) * 31;
        Integer length = this.length;
        if (length != null) {
            lastHash = length.hashCode();
        }
        return hash + lastHash;
    }

    @Override
    public final String toString() {
        return "AcceptTermsAndPolicyResponse(data=" + this.data + ", length=" + this.length + ")";
    }
}
