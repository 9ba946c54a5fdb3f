package chargingui

import kotlin.coroutines.Continuation
import timber.log.Timber

/**
 * Error handler of the charging screen's first load (CostObserveCoroutine): logs the error's
 * message. The arity and completion the fragment passes are unused.
 */
class CostObserveErrorHandler(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        Timber.tag("APP_LOG").e("loadChargerStatus Error = %s", error.message)
    }
}
