package app.notification;

import ob.l_2;

import p7.b_2;

import registry.ModuleRegistry;

/**
 * Both fields may be null. hashCode counts a null as 0, and equals still compares it as a value.
 */
public final class SessionInfo {

    @b_2("min")
    private String min;

    @b_2("sessionId")
    private String sessionId;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionInfo)) {
            return false;
        }
        SessionInfo sessionInfo = (SessionInfo) obj;
        return l_2.a(this.min, sessionInfo.min) && l_2.a(this.sessionId, sessionInfo.sessionId);
    }

    public final int hashCode() {
        String min = this.min;
        int hash = (min == null ? 0 : min.hashCode()) * 31;
        String sessionId = this.sessionId;
        return hash + (sessionId != null ? sessionId.hashCode() : 0);
    }

    public final String toString() {
        // The text starts with Data(, not the class name.
        return ModuleRegistry.concat("Data(min=", this.min, ", sessionId=", this.sessionId, ")");
    }
}
