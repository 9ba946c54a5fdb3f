/*
 * Holds the Gson-mapped body of a nearby-place search. Each field is filled from the JSON key
 * named in its SerializedName and stays null when that key is absent. Only the results list is
 * exposed, and toString, equals and hashCode cover all four fields.
 */
package places;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class NearbySearchResponse {
    @SerializedName("html_attributions")
    private List<Object> htmlAttributions;
    @SerializedName("next_page_token")
    private String nextPageToken;
    @SerializedName("results")
    private List<Result> results;
    @SerializedName("status")
    private String status;

    public NearbySearchResponse() {
        super();
    }

    /**
     * Returns the list as held, which is null when the response had no results key.
     */
    public final List<Result> getResults() {
        return this.results;
    }

    @Override
    public final String toString() {
        return "NearbySearchResponse(htmlAttributions=" + this.htmlAttributions + ", nextPageToken=" + this.nextPageToken + ", results=" + this.results + ", status=" + this.status + ")";
    }

    @Override
    public final int hashCode() {
        List<Object> htmlAttributions = this.htmlAttributions;
        // Folds the four fields with a multiplier of 31 and counts a null field as 0. An all-null
        // response hashes to 0, and one holding only status "OK" hashes to 2524 (79 * 31 + 75).
        int result = (htmlAttributions != null ? htmlAttributions.hashCode() : 0) * 31;
        String nextPageToken = this.nextPageToken;
        result = (result + (nextPageToken != null ? nextPageToken.hashCode() : 0)) * 31;
        List<Result> results = this.results;
        result = (result + (results != null ? results.hashCode() : 0)) * 31;
        String status = this.status;
        return result + (status != null ? status.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(other instanceof NearbySearchResponse) {
                NearbySearchResponse response = (NearbySearchResponse)other;
                if(Intrinsics.areEqual(this.htmlAttributions, response.htmlAttributions) && Intrinsics.areEqual(this.nextPageToken, response.nextPageToken) && Intrinsics.areEqual(this.results, response.results) && Intrinsics.areEqual(this.status, response.status)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
