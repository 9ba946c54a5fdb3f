package app.terms;

import java.util.List;

import ob.l_2;

import p7.b_2;

/**
 * Holds a list of term entries and a length count. Nothing here ties length to data.size(). Length
 * has no getter and takes part only in equality, hashing and toString.
 */
public final class AcceptTermsAndPolicyResponse {
    @b_2("data")
    private List<AcceptTermDataResponse> data;
    @b_2("length")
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
        return l_2.a(this.data, acceptTermsAndPolicyResponse.data) && l_2.a(this.length, acceptTermsAndPolicyResponse.length);
    }

    @Override
    public final int hashCode() {
        List<AcceptTermDataResponse> list = this.data;
        int lastHash = 0;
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
