/*
 * Holds one charging location as read from JSON, with Gson filling each field from the key named
 * in its annotation and plain getters reading it back. The class declares no setters or
 * constructor, so values come from deserialization, and any key missing from the JSON leaves its
 * field null.
 */
package app.location;

import app.charging.model2.Operator;

import com.google.gson.annotations.SerializedName;

import app.charging.model2.Coordinate;

public final class ChargingLocation {
   @SerializedName("address")
   private String address;
   @SerializedName("coordinate")
   private Coordinate coordinate;
   /**
    * The field is a boxed Double, so a missing "distance" key yields null, and unboxing
    * getDistance() into a double would then throw.
    */
   @SerializedName("distance")
   private Double distance;
   @SerializedName("district")
   private String district;
   @SerializedName("landmark")
   private String landmark;
   @SerializedName("locationId")
   private String locationId;
   @SerializedName("name")
   private String name;
   @SerializedName("operator")
   private Operator operator;
   @SerializedName("postalCode")
   private String postalCode;
   @SerializedName("province")
   private String province;
   /**
    * As with distance, an absent key leaves null here, not 0.0.
    */
   @SerializedName("ratingAverage")
   private Double ratingAverage;
   @SerializedName("subdistrict")
   private String subdistrict;

   public final String getAddress() {
      return this.address;
   }

   public final Coordinate getCoordinate() {
      return this.coordinate;
   }

   public final Double getDistance() {
      return this.distance;
   }

   public final String getDistrict() {
      return this.district;
   }

   public final String getLandmark() {
      return this.landmark;
   }

   public final String getLocationId() {
      return this.locationId;
   }

   public final String getName() {
      return this.name;
   }

   public final Operator getOperator() {
      return this.operator;
   }

   public final String getPostalCode() {
      return this.postalCode;
   }

   public final String getProvince() {
      return this.province;
   }

   public final Double getRatingAverage() {
      return this.ratingAverage;
   }

   public final String getSubdistrict() {
      return this.subdistrict;
   }
}
