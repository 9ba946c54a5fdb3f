/*
 * Immutable value types for a vehicle entry and its list of nested models, with structural equals,
 * hashCode and toString. VehicleModel compares name, value, shortName and brandImage null-safely,
 * then compares the models lists with the list's own equals. The nested Model holds name, value
 * and shortName, all nullable, and its equals and hashCode agree field by field.
 */
package vehicle.model;



import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VehicleModel {
   public final String name;
   public final String value;
   public final String shortName;
   public final String brandImage;
   public final List<Model> models;

   public VehicleModel(String name, String value, String shortName, String brandImage, List<Model> models) {
      // A null brandImage throws here, which lets hashCode call brandImage.hashCode without a null
      // check.
      Intrinsics.checkNotNullParameter(brandImage, "brandImage");
      this.name = name;
      this.value = value;
      this.shortName = shortName;
      this.brandImage = brandImage;
      this.models = models;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VehicleModel)) {
         return false;
      } else {
         VehicleModel model = (VehicleModel)other;
         // name, value, shortName and brandImage are compared through Intrinsics.areEqual,
         // so null values are allowed.
         if (!Intrinsics.areEqual(this.name, model.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.value, model.value)) {
            return false;
         } else if (!Intrinsics.areEqual(this.shortName, model.shortName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.brandImage, model.brandImage)) {
            return false;
         } else {
            // List equality compares elements in order using Model.equals, so the same models in a
            // different order are unequal.
            return this.models.equals(model.models);
         }
      }
   }

   @Override
   public final int hashCode() {
      // 31-multiplier hash over the fields in declaration order, with nulls counting as 0. For
      // example, with name, value and shortName null this is brandImage.hashCode() times 31, plus
      // models.hashCode().
      int result = ((((this.name == null ? 0 : this.name.hashCode()) * 31 + (this.value == null ? 0 : this.value.hashCode())) * 31 + (this.shortName == null ? 0 : this.shortName.hashCode())) * 31 + this.brandImage.hashCode()) * 31;
      // models has hashCode called on it directly, so it must be non-null for
      // hashing.
      return this.models.hashCode() + result;
   }

   @Override
   public final String toString() {
      // models prints through each Model's toString; an empty list prints as models=[].
      return "VehicleModel(name=" + this.name + ", value=" + this.value + ", shortName=" + this.shortName + ", brandImage=" + this.brandImage + ", models=" + this.models + ")";
   }

   /**
    * Nested value type for one entry of the models list; any of its three fields may be null.
    */
   public static final class Model {
      public final String name;
      public final String value;
      public final String shortName;

      public Model(String name, String value, String shortName) {
         this.name = name;
         this.value = value;
         this.shortName = shortName;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof VehicleModel.Model)) {
            return false;
         } else {
            VehicleModel.Model model = (VehicleModel.Model)other;
            if (!Intrinsics.areEqual(this.name, model.name)) {
               return false;
            } else if (!Intrinsics.areEqual(this.value, model.value)) {
               return false;
            } else {
               // Equal only when name, value and shortName all match null-safely.
               return Intrinsics.areEqual(this.shortName, model.shortName);
            }
         }
      }

      @Override
      public final int hashCode() {
         // Null fields hash as 0, matching equals, which accepts nulls.
         int result = ((this.name == null ? 0 : this.name.hashCode()) * 31 + (this.value == null ? 0 : this.value.hashCode())) * 31;
         return (this.shortName == null ? 0 : this.shortName.hashCode()) + result;
      }

      @Override
      public final String toString() {
         StringBuilder builder = new StringBuilder("Model(name=");
         // Null fields print as the text null, e.g. Model(name=null, value=null, shortName=null).
         return builder.append(this.name).append(", value=").append(this.value).append(", shortName=").append(this.shortName).append(")").toString();
      }
   }
}
