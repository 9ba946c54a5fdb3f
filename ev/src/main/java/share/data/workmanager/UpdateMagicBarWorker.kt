/*
 * Fetches the last charging session once and saves it as the stored reserve charger, reporting
 * success. If the fetch or save throws, it logs the error, clears the stored reserve charger and
 * reports failure. The session source comes through the constructor, while preferences come from
 * Koin.
 */
package share.data.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import timber.log.Timber
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.charger.repository.AppPreferences
import app.charger.usecase.ReserveChargerSource

class UpdateMagicBarWorker(
    context: Context,
    params: WorkerParameters,
    private val getLastSessionUseCase: ReserveChargerSource
) : CoroutineWorker(context, params), KoinComponent {

    /**
     * Resolved lazily from Koin on first access.
     */
    private val sessionStore: AppPreferences by inject()

    override suspend fun doWork(): Result {
        return try {
            val lastSession = getLastSessionUseCase.getLastSession()
            sessionStore.run {
                setReserveCharger(lastSession)
            }
            Result.success()
        } catch (e: Exception) {
            Timber.tag("MEA_LOG")
            Timber.e("getLastSessionUseCase doWork $e")
            sessionStore.run {
                // Clearing here leaves no earlier session stored after a failed fetch.
                setReserveCharger(null)
            }
            Result.failure()
        }
    }
}
