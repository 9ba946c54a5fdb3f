/*
 * Value object for a JWT payload whose fields Gson maps to the "iat" and "name" keys. Every
 * instance shares one fixed name, so equality and hashing differ only by iat.
 */
package app.auth.jwt;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * Data class for JWT payload data.
 */
public final class JwtPayload {
    @SerializedName("iat")
    private final long iat;
    /**
     * The constructor never sets name, so no instance can hold another value.
     */
    @SerializedName("name")
    private final String name = "com.example.evcharger";

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof JwtPayload)) {
            return false;
        }
        JwtPayload jwtPayload = (JwtPayload) that;
        return this.iat == jwtPayload.iat && Intrinsics.areEqual(this.name, jwtPayload.name);
    }

    @Override
    public final int hashCode() {
        // Example: iat 2 gives Long.hashCode(2) = 2, times 31 = 62, plus the name string's hash.
        return this.name.hashCode() + (Long.hashCode(this.iat) * 31);
    }

    @Override
    public final String toString() {
        return "JWTPayload(iat=" + this.iat + ", name=" + this.name + ")";
    }

    public JwtPayload(long iat) {
        this.iat = iat;
    }
}
