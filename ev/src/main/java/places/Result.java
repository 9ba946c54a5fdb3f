/*
 * Holds one Gson-mapped place from a nearby search, as an entry of NearbySearchResponse's results
 * list. Its fourteen nullable fields are filled from the JSON keys named in their SerializedName
 * annotations, and six of them have getters. toString, hashCode and equals cover every field, so
 * two places are equal only when every parsed value is equal, with nested geometry, photos and
 * opening hours compared by their own types' equals.
 */
package places;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import share.data.data.model.google.Geometry;
import share.data.data.model.google.Photo;

import geocode.PlusCode;

/**
 * Shares its simple name with kotlin.Result, so code that imports both must qualify one of them.
 */
public final class Result {
    @SerializedName("business_status")
    private String businessStatus;
    @SerializedName("geometry")
    private Geometry geometry;
    @SerializedName("icon")
    private String icon;
    @SerializedName("name")
    private String name;
    @SerializedName("opening_hours")
    private OpeningHours openingHours;
    @SerializedName("photos")
    private List<Photo> photos;
    @SerializedName("place_id")
    private String placeId;
    @SerializedName("plus_code")
    private PlusCode plusCode;
    /**
     * Boxed so that a place without a rating reads as null rather than 0.0.
     */
    @SerializedName("rating")
    private Double rating;
    @SerializedName("reference")
    private String reference;
    @SerializedName("scope")
    private String scope;
    @SerializedName("types")
    private List<String> types;
    /**
     * Boxed so that an absent count reads as null rather than zero.
     */
    @SerializedName("user_ratings_total")
    private Integer userRatingsTotal;
    @SerializedName("vicinity")
    private String vicinity;

    public Result() {
        super();
    }

    /**
     * The getters return the stored references as they are, so callers must handle null for any
     * key the JSON left out.
     */
    public final Geometry getGeometry() {
        return this.geometry;
    }

    public final String getName() {
        return this.name;
    }

    public final List<Photo> getPhotos() {
        return this.photos;
    }

    /**
     * Returns the place_id value as parsed; nothing here checks that it is present.
     */
    public final String getPlaceId() {
        return this.placeId;
    }

    public final Double getRating() {
        return this.rating;
    }

    public final String getVicinity() {
        return this.vicinity;
    }

    @Override
    public final String toString() {
        return "Result(businessStatus=" + this.businessStatus + ", geometry=" + this.geometry + ", icon=" + this.icon + ", name=" + this.name + ", openingHours=" + this.openingHours + ", photos=" + this.photos + ", placeId=" + this.placeId + ", plusCode=" + this.plusCode + ", rating=" + this.rating + ", reference=" + this.reference + ", scope=" + this.scope + ", types=" + this.types + ", userRatingsTotal=" + this.userRatingsTotal + ", vicinity=" + this.vicinity + ")";
    }

    @Override
    public final int hashCode() {
        // text is reused for every String field. The fold visits fields in declaration order and
        // multiplies by 31 after each one, so reordering these lines changes the hash values.
        String text = this.businessStatus;
        int result = (text != null ? text.hashCode() : 0) * 31;
        Geometry geometry = this.geometry;
        result = (result + (geometry != null ? geometry.hashCode() : 0)) * 31;
        text = this.icon;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.name;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        OpeningHours openingHours = this.openingHours;
        result = (result + (openingHours != null ? openingHours.hashCode() : 0)) * 31;
        List<Photo> photos = this.photos;
        result = (result + (photos != null ? photos.hashCode() : 0)) * 31;
        text = this.placeId;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        PlusCode plusCode = this.plusCode;
        result = (result + (plusCode != null ? plusCode.hashCode() : 0)) * 31;
        Double rating = this.rating;
        // Double.hashCode combines the two halves of the value's bit pattern, so 4.5 and 4.50
        // parsed from JSON hash the same, while 0.0 and -0.0 do not.
        result = (result + (rating != null ? rating.hashCode() : 0)) * 31;
        text = this.reference;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.scope;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        List<String> types = this.types;
        result = (result + (types != null ? types.hashCode() : 0)) * 31;
        Integer userRatingsTotal = this.userRatingsTotal;
        result = (result + (userRatingsTotal != null ? userRatingsTotal.hashCode() : 0)) * 31;
        text = this.vicinity;
        return result + (text != null ? text.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(other instanceof Result) {
                Result place = (Result)other;
                // Fields are checked in declaration order and the check stops at the first
                // mismatch. Because Double.equals is used, two NaN ratings count as equal and 0.0
                // differs from -0.0.
                if(Intrinsics.areEqual(this.businessStatus, place.businessStatus) && Intrinsics.areEqual(this.geometry, place.geometry) && Intrinsics.areEqual(this.icon, place.icon) && Intrinsics.areEqual(this.name, place.name) && Intrinsics.areEqual(this.openingHours, place.openingHours) && Intrinsics.areEqual(this.photos, place.photos) && Intrinsics.areEqual(this.placeId, place.placeId) && Intrinsics.areEqual(this.plusCode, place.plusCode) && Intrinsics.areEqual(this.rating, place.rating) && Intrinsics.areEqual(this.reference, place.reference) && Intrinsics.areEqual(this.scope, place.scope) && Intrinsics.areEqual(this.types, place.types) && Intrinsics.areEqual(this.userRatingsTotal, place.userRatingsTotal) && Intrinsics.areEqual(this.vicinity, place.vicinity)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
