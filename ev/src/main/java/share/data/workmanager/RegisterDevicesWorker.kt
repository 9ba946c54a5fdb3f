/*
 * Registers the device id and FCM token in a single background run. It reads both values from the
 * injected preferences, adds the language code from the locale repository, and sends them in one
 * request through the vehicle gateway. Success or failure is returned to WorkManager, and both
 * outcomes are logged under the same tag.
 */
package share.data.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.ads.VehicleGateway
import language.LanguageRepository
import timber.log.Timber
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.charger.repository.AppPreferences
import settingsrequest.RegisterDeviceRequest

class RegisterDevicesWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params), KoinComponent {

    /**
     * These Koin injections are lazy, so each dependency is first resolved when doWork reads it,
     * not when the worker is constructed.
     */
    private val sessionStore: AppPreferences by inject()

    private val deviceApi: VehicleGateway by inject()

    private val localeProvider: LanguageRepository by inject()

    override suspend fun doWork(): Result {
        return try {
            // The tag is set before each log call because both branches log.
            Timber.tag("FirebaseMessaging")
            Timber.i("RegisterDevices " + sessionStore.fcmToken)
            // Sends the device id, FCM token and the locale's language code through
            // fetchVehicleDetail.
            deviceApi.fetchVehicleDetail(
                RegisterDeviceRequest(
                    deviceId = sessionStore.deviceId,
                    fcmToken = sessionStore.fcmToken,
                    lang = localeProvider.locale().language
                )
            )
            Result.success()
        } catch (e: Throwable) {
            Timber.tag("FirebaseMessaging")
            Timber.e("RegisterDevices onFailure $e")
            Result.failure()
        }
    }
}
