/*
 * Plain value holder for seven charge-record fields, with equality and copy generated over all
 * seven.
 */
package th.fenriria.evcharger.model

data class ChargeSummary(
    val chargeDate: String,
    val stationName: String,
    val duration: Int,
    val quantity: Double,
    val fee: String,
    val eco: Int,
    val replacementPlant: Int
)
