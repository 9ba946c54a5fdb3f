package app.charger.repository;

import kotlin.jvm.internal.Intrinsics;

/**
 * Has no fields; toString always shows results=null.
 */
public final class ReverseGeocodingResponse {
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReverseGeocodingResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        throw null;
    }

    @Override
    public String toString() {
        return "ReverseGeoCodingResponse(results=" + ((Object) null) + ')';
    }
}
