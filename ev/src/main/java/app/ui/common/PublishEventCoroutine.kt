package app.ui.common

import kotlinx.coroutines.delay

class PublishEventCoroutine(
    private val viewModel: BaseViewModel,
    private val event: ViewEvent
) {
    suspend fun run() {
        // Waits one millisecond, then wraps the event and sets it (on the main thread, so events
        // sent one after another each reach the observers; a post would keep only the last).
        delay(1)
        viewModel.events.value = Event(event)
    }
}
