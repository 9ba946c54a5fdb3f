package app.ui.common

import kotlinx.coroutines.delay

class PublishEventCoroutine(
    private val viewModel: BaseViewModel,
    private val event: ViewEvent
) {
    suspend fun run() {
        // Waits one millisecond, then wraps the event before posting it.
        delay(1)
        viewModel.events.value = Event(event)
    }
}
