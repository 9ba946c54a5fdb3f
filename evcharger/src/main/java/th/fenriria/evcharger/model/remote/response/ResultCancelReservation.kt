/*
 * Holds one untyped value, null by default, so it can be built without arguments.
 */
package th.fenriria.evcharger.model.remote.response

data class ResultCancelReservation(
    val any:Any? = null
)
