package app.ui.common

import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

class LaunchDataLoadCoroutine(
    private val viewModel: BaseViewModel,
    private val block: suspend () -> Unit,
    private val onError: suspend (Throwable) -> Unit
) {
    suspend fun run() {
        // A successful block returns here, so onError only sees a Throwable thrown by block.
        val throwable = runCatching { block() }.exceptionOrNull() ?: return
        if (throwable is CancellationException) throw throwable
        onError(throwable)

        // The lazy value is only read for a 503 response; while a maintenance-gated screen is up
        // (home, onboarding: AppPreferences enabled) the gate shows the notice itself.
        if (throwable is HttpException && throwable.code() == 503 && !viewModel.logger.value.isEnabled()) {
            viewModel.sendEvent(UnitEvent.INSTANCE)
        }
    }
}
