/*
 * Holds one charger reservation as fixed data: session and invoice ids, location and EVSE names,
 * an expiry date and two status strings, all set by the constructor and only read afterwards.
 */
package share.data.domain.charger.model;

import androidx.annotation.Keep;

import java.util.Date;

@Keep
public class ReserveChargerModel {
   private final String displayStatus;
   private final String evseName;
   /**
    * Date is mutable and the field keeps the instance passed in, so the getter hands out that same
    * object and any change made through it is seen here.
    */
   private final Date expiredDate;
   private final String invoiceId;
   private final String locationName;
   private final String sessionId;
   private final String status;

   /**
    * Parameter order is not field order: sessionId and invoiceId come first and status last, and
    * since six arguments are Strings a swapped call still compiles.
    */
   public ReserveChargerModel(String sessionId, String invoiceId, String locationName, String evseName, Date expiredDate, String displayStatus, String status) {
      this.sessionId = sessionId;
      this.invoiceId = invoiceId;
      this.locationName = locationName;
      this.evseName = evseName;
      this.expiredDate = expiredDate;
      this.displayStatus = displayStatus;
      this.status = status;
   }

   public final String getDisplayStatus() {
      return this.displayStatus;
   }

   public final String getEvseName() {
      return this.evseName;
   }

   public final Date getExpiredDate() {
      return this.expiredDate;
   }

   public final String getInvoiceId() {
      return this.invoiceId;
   }

   public final String getLocationName() {
      return this.locationName;
   }

   public final String getSessionId() {
      return this.sessionId;
   }

   public final String getStatus() {
      return this.status;
   }
}
