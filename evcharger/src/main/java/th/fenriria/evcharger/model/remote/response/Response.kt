/*
 * Generic status-plus-payload wrapper whose result defaults to null when no payload is given.
 */
package th.fenriria.evcharger.model.remote.response

data class Response<T>(
    val status: String,
    val result: T? = null
)
