package app.charging.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * Wraps the list under the JSON key issueType. Equality and hashing defer to List, so order
 * matters, and two responses whose key was missing both hold null and compare equal.
 */
public final class IssueTypeResponse {
    @SerializedName("issueType")
    private List<ConnectorMapper> issueType;

    public List<ConnectorMapper> getIssueType() {
        return issueType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof IssueTypeResponse)) return false;
        IssueTypeResponse issueTypeResponse = (IssueTypeResponse) obj;
        if (!Intrinsics.areEqual(issueType, issueTypeResponse.issueType)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null list hashes to 0.
        int result = issueType == null ? 0 : issueType.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "IssueTypeResponse(issueType=" + issueType + ")";
    }
}
