package app.ui.common

import network.error.ApiException

class LaunchDataLoadCoroutine(
    private val viewModel: BaseViewModel,
    private val block: suspend () -> Unit,
    private val onError: suspend (Throwable) -> Unit
) {
    suspend fun run() {
        // A successful block returns here, so onError only sees a Throwable thrown by block.
        val throwable = runCatching { block() }.exceptionOrNull() ?: return
        onError(throwable)

        // The lazy value is only read for a 503 response
        if (throwable is ApiException && throwable.code == 503 && !viewModel.logger.value.isLoaded()) {
            viewModel.sendEvent(UnitEvent)
        }
    }
}
