package share.data.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.charger.repository.AppPreferences
import app.charger.usecase.ReserveChargerSource

class CheckChargerStatusCompleteWorker(
    context: Context,
    params: WorkerParameters,
    private val getLastSessionUseCase: ReserveChargerSource
) : CoroutineWorker(context, params), KoinComponent {

    private val sessionStore: AppPreferences by inject()


    override suspend fun doWork(): Result {
        return try {
            watchChargerStatus()
            Result.success()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other exception during polling clears the stored reserve charger before reporting
            // failure, so no partial session state is left behind.
            sessionStore.setReserveCharger(null)
            Result.failure()
        }
    }

    // Polls the last session every 10 seconds until its status is COMPLETED.
    suspend fun watchChargerStatus() {

        val lastSession =
            getLastSessionUseCase.getLastSession()
        // A COMPLETED session is never stored, so the store keeps the last non-completed session
        // seen.
        if (lastSession.status == "COMPLETED") {
            return
        }

        sessionStore.setReserveCharger(
            lastSession
        )

        delay(10000)
        // Repeats every 10 s until COMPLETED or an exception; there is no cap on the number of
        // polls.
        watchChargerStatus()
    }
}
