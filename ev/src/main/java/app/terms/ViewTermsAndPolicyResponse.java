/*
 * A list of term entries plus a separate length count, each bound to a JSON key by Gson
 * SerializedName.
 */
package app.terms;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * Has the same shape as AcceptTermsAndPolicyResponse but holds view entries. Length has no getter
 * and is never checked against data.size().
 */
public final class ViewTermsAndPolicyResponse {
    @SerializedName("data")
    private List<ViewAcceptTermDataResponse> data;
    @SerializedName("length")
    private Integer length;

    /**
     * Returns the stored list itself, which may be null; changing it through this reference
     * changes this response's equality and hash.
     */
    public final List<ViewAcceptTermDataResponse> getData() {
        return this.data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewTermsAndPolicyResponse)) {
            return false;
        }
        ViewTermsAndPolicyResponse viewTermsAndPolicyResponse = (ViewTermsAndPolicyResponse) obj;
        // List equality is element by element and order-sensitive, using each entry's equals.
        return Intrinsics.areEqual(this.data, viewTermsAndPolicyResponse.data) && Intrinsics.areEqual(this.length, viewTermsAndPolicyResponse.length);
    }

    @Override
    public final int hashCode() {
        List<ViewAcceptTermDataResponse> list = this.data;
        int lastHash = 0;
        // A null list and a null length each add 0, so data=null with length=null hashes to 0,
        // while an empty list (hash 1) with a null length hashes to 31.
        int hash = (list == null ? 0 : list.hashCode()) * 31;
        Integer length = this.length;
        if (length != null) {
            lastHash = length.hashCode();
        }
        return hash + lastHash;
    }

    @Override
    public final String toString() {
        return "ViewTermsAndPolicyResponse(data=" + this.data + ", length=" + this.length + ")";
    }
}
