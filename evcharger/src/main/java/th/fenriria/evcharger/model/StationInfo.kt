/*
 * Pairs a response status string with its InfoCharge result payload.
 */
package th.fenriria.evcharger.model

class StationInfo(val status: String, val result: InfoCharge)
