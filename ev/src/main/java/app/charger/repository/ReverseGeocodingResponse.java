/*
 * Gson fills results from the "results" key of a reverse-geocoding reply, and equality and hashing
 * depend only on that list.
 */
package app.charger.repository;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import places.Result;

/**
 * Has no fields; toString always shows results=null.
 */
public final class ReverseGeocodingResponse {
    /** The geocode/json matches, nearest first; PlaceDetailRepository reads the first one's place_id. */
    @SerializedName("results")
    public List<Result> results;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReverseGeocodingResponse)) {
            return false;
        }
        // Intrinsics.areEqual accepts nulls, so two replies whose results were never set compare
        // equal.
        if (!Intrinsics.areEqual(this.results, ((ReverseGeocodingResponse) obj).results)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null list hashes to 0, which keeps hashCode consistent with equals.
        return this.results == null ? 0 : this.results.hashCode();
    }

    @Override
    public String toString() {
        return "ReverseGeoCodingResponse(results=" + ((Object) null) + ')';
    }
}
