/*
 * Holds off-peak and on-peak prices plus a nested hourly price model. It passes them through a
 * Parcel by writing the two doubles and then delegating to the nested model, and the creator reads
 * them back in that order.
 */
package share.data.domain.station.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class CostHybridModel implements Parcelable {
   public static final Creator<CostHybridModel> CREATOR = new CostHybridModelCreator();
   private final double offPeak;
   private final double onPeak;
   private final PricePerHourModel pricePerHour;

   public CostHybridModel() {
      // defaults 7 sets bits 1, 2 and 4, so the placeholder arguments are ignored and the result
      // is 0.0, 0.0 and a fresh PricePerHourModel.
      this(0.0D, 0.0D, null, 7, null);
   }

   // Each bit set in defaults replaces the matching argument with its default value.
   public CostHybridModel(double offPeak, double onPeak, PricePerHourModel pricePerHour, int defaults, DefaultConstructorMarker marker) {
      this((defaults & 1) != 0 ? 0.0D : offPeak,
            (defaults & 2) != 0 ? 0.0D : onPeak,
            (defaults & 4) != 0 ? new PricePerHourModel() : pricePerHour);
   }

   public CostHybridModel(double offPeak, double onPeak, PricePerHourModel pricePerHour) {
      this.offPeak = offPeak;
      this.onPeak = onPeak;
      this.pricePerHour = pricePerHour;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public final double getOffPeak() {
      return this.offPeak;
   }

   public final double getOnPeak() {
      return this.onPeak;
   }

   public final PricePerHourModel getPricePerHour() {
      return this.pricePerHour;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      out.writeDouble(this.offPeak);
      out.writeDouble(this.onPeak);
      // The nested model writes its fields inline with no presence flag, so createFromParcel must
      // call PricePerHourModel.CREATOR directly after reading the two doubles.
      this.pricePerHour.writeToParcel(out, flags);
   }

   public static final class CostHybridModelCreator implements Creator {
      @Override
      public final Object createFromParcel(Parcel parcel) {
         return new CostHybridModel(parcel.readDouble(), parcel.readDouble(), PricePerHourModel.CREATOR.createFromParcel(parcel));
      }

      @Override
      public final Object[] newArray(int size) {
         return new CostHybridModel[size];
      }
   }
}
