/*
 * Lists the facility kinds a station can offer and maps each one to a drawable icon and a
 * localized label, with NONE mapping to 0 and an empty string. It crosses Parcels by constant
 * name: writeToParcel writes name() and the creator resolves it with valueOf.
 */
package share.data.domain.station.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

@Keep
public enum FacilitiesType implements Parcelable {
   NONE,
   HOTEL,
   RESTAURANT,
   CAFE,
   MALL,
   SUPERMARKET,
   SPORT,
   METRO_STATION,
   AIRPORT,
   PARKING_LOT,
   FUEL_STATION,
   WIFI,
   TOILET,
   CAR_WASH;

   /**
    * Built once from values(), so getEntries lists the constants in declaration order. A new
    * constant without cases in both mappers falls to their defaults, 0 and the empty string.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   public static final Creator<FacilitiesType> CREATOR = new FacilitiesTypeCreator();

   public static EnumEntries<FacilitiesType> getEntries() {
      return $ENTRIES;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   // Drawable resource id of the facility's icon, 0 for NONE.
   public final int mapToIconId() {
      int iconId;
      // Every constant except NONE has its own case, so only NONE reaches the default branch, and
      // it yields 0, which Android treats as no resource.
      switch(this) {
      case HOTEL:
         iconId = 2131231796;
         break;
      case RESTAURANT:
         iconId = 2131231799;
         break;
      case CAFE:
         iconId = 2131231790;
         break;
      case MALL:
         iconId = 2131231793;
         break;
      case SUPERMARKET:
         iconId = 2131231792;
         break;
      case SPORT:
         iconId = 2131231794;
         break;
      case METRO_STATION:
         iconId = 2131231797;
         break;
      case AIRPORT:
         iconId = 2131231789;
         break;
      case PARKING_LOT:
         iconId = 2131231798;
         break;
      case FUEL_STATION:
         iconId = 2131231795;
         break;
      case WIFI:
         iconId = 2131231801;
         break;
      case TOILET:
         iconId = 2131231800;
         break;
      case CAR_WASH:
         iconId = 2131231791;
         break;
      default:
         iconId = 0;
         break;
      }

      return iconId;
   }

   public final String mapToLocaleText(Context context) {
      String text;
      // Resolves the label through context.getString, so the text follows the context's current
      // locale; NONE takes the default branch and returns the empty string without touching
      // context.
      switch(this) {
      case HOTEL:
         text = context.getString(2131952235);
         break;
      case RESTAURANT:
         text = context.getString(2131952239);
         break;
      case CAFE:
         text = context.getString(2131952230);
         break;
      case MALL:
         text = context.getString(2131952233);
         break;
      case SUPERMARKET:
         text = context.getString(2131952232);
         break;
      case SPORT:
         text = context.getString(2131952240);
         break;
      case METRO_STATION:
         text = context.getString(2131952237);
         break;
      case AIRPORT:
         text = context.getString(2131952229);
         break;
      case PARKING_LOT:
         text = context.getString(2131952238);
         break;
      case FUEL_STATION:
         text = context.getString(2131952234);
         break;
      case WIFI:
         text = context.getString(2131952242);
         break;
      case TOILET:
         text = context.getString(2131952241);
         break;
      case CAR_WASH:
         text = context.getString(2131952231);
         break;
      default:
         text = "";
         break;
      }

      // Kotlin's checkNotNull throws NullPointerException if text is null, so callers always
      // receive a non-null String.
      Intrinsics.checkNotNull(text);
      return text;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      // Writing the name rather than the ordinal keeps parcels readable if constants are
      // reordered, but renaming a constant stops parcels holding the earlier name from being read.
      out.writeString(this.name());
   }

   public static final class FacilitiesTypeCreator implements Creator {
      @Override
      public final Object createFromParcel(Parcel parcel) {
         // valueOf throws IllegalArgumentException for an unknown name and NullPointerException if
         // readString returns null.
         return FacilitiesType.valueOf(parcel.readString());
      }

      @Override
      public final Object[] newArray(int size) {
         return new FacilitiesType[size];
      }
   }
}
