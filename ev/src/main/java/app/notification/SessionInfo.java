/*
 * Gson-mapped pair of strings nested in an InboxItem under the data key. It has null-safe equals,
 * a multiply-by-31 hashCode, and a toString labelled Data(.
 */
package app.notification;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;


public final class SessionInfo {

    @SerializedName("min")
    private String min;

    @SerializedName("sessionId")
    private String sessionId;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionInfo)) {
            return false;
        }
        SessionInfo sessionInfo = (SessionInfo) obj;
        return Intrinsics.areEqual(this.min, sessionInfo.min) && Intrinsics.areEqual(this.sessionId, sessionInfo.sessionId);
    }

    /**
     * Each null field adds 0. With min null and sessionId "x", the hash is 0 * 31 + 120 = 120.
     */
    public final int hashCode() {
        String min = this.min;
        int hash = (min == null ? 0 : min.hashCode()) * 31;
        String sessionId = this.sessionId;
        return hash + (sessionId != null ? sessionId.hashCode() : 0);
    }

    public final String toString() {
        return "Data(min=" + this.min + ", sessionId=" + this.sessionId + ")";
    }
}
