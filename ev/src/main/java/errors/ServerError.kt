package errors

import com.google.gson.annotations.SerializedName

/** A failed call's JSON error body (its "message", as app.error.model.ErrorResponse reads it), thrown as it is by ApiClient. */
class ServerError(
    @SerializedName("message") override val message: String? = null,
) : Exception(message)
