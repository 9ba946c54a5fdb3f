/*
 * Describes one charging connector of a station, with its standard, power data, slot counts and
 * car-match and button display state, and moves it between Android components as a Parcel.
 * writeToParcel writes the fields in a fixed order and ConnectorModelCreator reads them back in
 * exactly that order, so the two must change together. Identity and capacity fields are final,
 * while the car label, button text, end time, car match and station-open state can be updated
 * through setters after construction.
 */
package share.data.domain.station.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class ConnectorModel implements Parcelable {
   /**
    * Android looks up this static field to rebuild instances from a Parcel, so it must stay
    * public, static and named CREATOR.
    */
   public static final Creator<ConnectorModel> CREATOR = new ConnectorModelCreator();
   private String carLabel;
   private final String connectorId;
   private final String connectorLogoPath;
   private String displayButton;
   private String endTime;
   /**
    * available and total are stored as given; the defaults constructor uses 0 for both.
    */
   private final int available;
   private final boolean isAvailableButton;
   private boolean isMatchMyCar;
   /**
    * Nullable boxed value; writeToParcel and the creator encode null with a leading flag int
    * rather than with a sentinel number.
    */
   private final Integer maxElectricPower;
   private final String powerType;
   private final String standard;
   private boolean stationIsOpen;
   private final String title;
   private final int total;

   public ConnectorModel(String connectorId, String standard, String title, String powerType, Integer maxElectricPower, String connectorLogoPath, int total, int available, boolean isAvailableButton, boolean isMatchMyCar, String carLabel, String displayButton, String endTime, boolean stationIsOpen) {
      this.connectorId = connectorId;
      this.standard = standard;
      this.title = title;
      this.powerType = powerType;
      this.maxElectricPower = maxElectricPower;
      this.connectorLogoPath = connectorLogoPath;
      this.total = total;
      this.available = available;
      this.isAvailableButton = isAvailableButton;
      this.isMatchMyCar = isMatchMyCar;
      this.carLabel = carLabel;
      this.displayButton = displayButton;
      this.endTime = endTime;
      this.stationIsOpen = stationIsOpen;
   }

   // Each bit set in defaults replaces the matching argument with its default value.
   public ConnectorModel(String connectorId, String standard, String title, String powerType, Integer maxElectricPower, String connectorLogoPath, int total, int available, boolean isAvailableButton, boolean isMatchMyCar, String carLabel, String displayButton, String endTime, boolean stationIsOpen, int defaults, DefaultConstructorMarker marker) {
      // Only bits 4, 16 and 64 through 8192 are tested, so connectorId, standard, powerType and
      // connectorLogoPath have no default and always pass through. For example, defaults = 68 (4 +
      // 64) gives title "" and total 0, while every other argument is kept.
      this(connectorId, standard, (defaults & 4) != 0 ? "" : title, powerType,
            (defaults & 16) != 0 ? null : maxElectricPower, connectorLogoPath,
            (defaults & 64) != 0 ? 0 : total,
            (defaults & 128) != 0 ? 0 : available,
            (defaults & 256) != 0 ? false : isAvailableButton,
            (defaults & 512) != 0 ? false : isMatchMyCar,
            (defaults & 1024) != 0 ? "" : carLabel,
            (defaults & 2048) != 0 ? "" : displayButton,
            (defaults & 4096) != 0 ? "" : endTime,
            (defaults & 8192) != 0 ? false : stationIsOpen);
   }

   @Override
   public int describeContents() {
      // Returns 0 because the model holds no file descriptors.
      return 0;
   }

   public final int getAvailable() {
      return this.available;
   }

   public final String getCarLabel() {
      return this.carLabel;
   }

   public final String getConnectorId() {
      return this.connectorId;
   }

   public final String getConnectorLogoPath() {
      return this.connectorLogoPath;
   }

   public final String getDisplayButton() {
      return this.displayButton;
   }

   public final String getEndTime() {
      return this.endTime;
   }

   public final Integer getMaxElectricPower() {
      return this.maxElectricPower;
   }

   public final String getPowerType() {
      return this.powerType;
   }

   public final String getStandard() {
      return this.standard;
   }

   public final boolean getStationIsOpen() {
      return this.stationIsOpen;
   }

   public final String getTitle() {
      return this.title;
   }

   public final int getTotal() {
      return this.total;
   }

   public final boolean isAvailableButton() {
      return this.isAvailableButton;
   }

   public final boolean isMatchMyCar() {
      return this.isMatchMyCar;
   }

   public final void setCarLabel(String carLabel) {
      this.carLabel = carLabel;
   }

   public final void setDisplayButton(String displayButton) {
      this.displayButton = displayButton;
   }

   public final void setEndTime(String endTime) {
      this.endTime = endTime;
   }

   public final void setMatchMyCar(boolean isMatchMyCar) {
      this.isMatchMyCar = isMatchMyCar;
   }

   public final void setStationIsOpen(boolean stationIsOpen) {
      this.stationIsOpen = stationIsOpen;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      // The field order here is the wire format: createFromParcel must read the strings, the power
      // flag and value, the counts, the booleans and then the trailing strings and flag in this
      // same sequence.
      out.writeString(this.connectorId);
      out.writeString(this.standard);
      out.writeString(this.title);
      out.writeString(this.powerType);
      // null is written as a single 0, any other value as 1 followed by the value
      Integer maxElectricPower = this.maxElectricPower;
      int value;
      if(maxElectricPower == null) {
         value = 0;
      } else {
         out.writeInt(1);
         value = maxElectricPower;
      }

      // For null this write is the lone 0 flag; otherwise it follows the 1 flag, so a power of 22
      // becomes the ints 1, 22.
      out.writeInt(value);
      out.writeString(this.connectorLogoPath);
      out.writeInt(this.total);
      out.writeInt(this.available);
      // Booleans travel as ints, 1 for true and 0 for false, because the reader tests readInt() !=
      // 0.
      if(this.isAvailableButton) {
         value = 1;
      } else {
         value = 0;
      }

      out.writeInt(value);
      if(this.isMatchMyCar) {
         value = 1;
      } else {
         value = 0;
      }

      out.writeInt(value);
      out.writeString(this.carLabel);
      out.writeString(this.displayButton);
      out.writeString(this.endTime);
      int stationOpen = 0;
      if(this.stationIsOpen) {
         stationOpen = 1;
      }

      out.writeInt(stationOpen);
   }

   public static final class ConnectorModelCreator implements Creator {
      @Override
      public final Object createFromParcel(Parcel parcel) {
         // Java evaluates arguments left to right, so each read consumes the next parcel value in
         // write order. The power read consumes a second int only when the flag is non-zero,
         // matching the two-int form written for a non-null value.
         ConnectorModel model = new ConnectorModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
         return model;
      }

      @Override
      public final Object[] newArray(int size) {
         // Supplies a typed, null-filled array of the requested size for Parcel to fill.
         return new ConnectorModel[size];
      }
   }
}
