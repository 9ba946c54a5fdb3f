package app.ads

import android.content.Context
import app.error.ApiErrors.ErrorMessageResolver
import retrofit2.Response

/**
 * What `with(ApiErrors) { call().retrofitErrorHandler(context) }` opens in the data sources: the
 * body of a successful response, otherwise the exception ApiErrors' resolver throws with the
 * server's message.
 */
object RetrofitErrorScope {
    @Suppress("UNCHECKED_CAST")
    fun <T> Response<T>.retrofitErrorHandler(context: Context): T =
        ErrorMessageResolver.handleRetrofitError(this, context) as T
}

/**
 * ApiErrors as a value for the data sources of this package: the scope above (the Java class
 * app.error.ApiErrors has no companion).
 */
val ApiErrors: RetrofitErrorScope get() = RetrofitErrorScope
