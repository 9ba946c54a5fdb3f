/*
 * Holds three flags for one EVSE, isMeaServerConnect, isReserve and isControl, and parcels them as
 * three ints in that order, which the creator reads back the same way. Only isReserve and
 * isControl can change after construction.
 */
package share.data.domain.station.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class EvseAllowedModel implements Parcelable {
   public static final Creator<EvseAllowedModel> CREATOR = new EvseAllowedModelCreator();
   private final boolean isMeaServerConnect;
   private boolean isControl;
   private boolean isReserve;

   public EvseAllowedModel() {
      // defaults 7 sets all three bits, so each flag ends up false whatever the placeholder
      // arguments say.
      this(false, false, false, 7, null);
   }

   public EvseAllowedModel(boolean isMeaServerConnect, boolean isReserve, boolean isControl) {
      this.isMeaServerConnect = isMeaServerConnect;
      this.isReserve = isReserve;
      this.isControl = isControl;
   }

   // Each bit set in defaults replaces the matching argument with false.
   public EvseAllowedModel(boolean isMeaServerConnect, boolean isReserve, boolean isControl, int defaults, DefaultConstructorMarker marker) {
      this((defaults & 1) != 0 ? false : isMeaServerConnect,
            (defaults & 2) != 0 ? false : isReserve,
            (defaults & 4) != 0 ? false : isControl);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public final boolean isControl() {
      return this.isControl;
   }

   public final boolean isMeaServerConnect() {
      return this.isMeaServerConnect;
   }

   public final boolean isReserve() {
      return this.isReserve;
   }

   public final void setControl(boolean isControl) {
      this.isControl = isControl;
   }

   public final void setReserve(boolean isReserve) {
      this.isReserve = isReserve;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      // Each flag becomes 1 or 0; reordering these writes without changing createFromParcel would
      // swap the flags on the receiving side.
      out.writeInt(this.isMeaServerConnect ? 1 : 0);
      out.writeInt(this.isReserve ? 1 : 0);
      out.writeInt(this.isControl ? 1 : 0);
   }

   public static final class EvseAllowedModelCreator implements Creator {
      @Override
      public final Object createFromParcel(Parcel parcel) {
         // Arguments are evaluated left to right, so the first int read is isMeaServerConnect,
         // then isReserve, then isControl, and any non-zero int reads as true.
         return new EvseAllowedModel(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
      }

      @Override
      public final Object[] newArray(int size) {
         return new EvseAllowedModel[size];
      }
   }
}
