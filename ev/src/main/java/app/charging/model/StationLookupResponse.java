package app.charging.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Written from its callers (LookupApi.getStationLookups, sessiondata.EvseDetailsMapper): one page of
 * GET lookups/stations, the stations whose name or address matches the keyword.
 */
public final class StationLookupResponse {
    @SerializedName("stations")
    private List<Group> groups;

    public List<Group> getGroups() {
        return groups;
    }

    /** One station: its name, address and location id, and its evses. */
    public static final class Group {
        @SerializedName("name")
        private String title;

        @SerializedName("address")
        private String subtitle;

        @SerializedName("locationId")
        private String code;

        @SerializedName("evses")
        private List<EvseDetailResponse> evses;

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getCode() {
            return code;
        }

        public List<EvseDetailResponse> getEvses() {
            return evses;
        }
    }
}
