/*
 * Holds charge point, vendor, meter start, UUID and connector values.
 */
package th.fenriria.evcharger.model

class QRCode (

      val ChargePointID: String,
      val VenderName: String,
      val MeterStart: Int,
      val UUID: String,
      val ConnectorID: Int
)
