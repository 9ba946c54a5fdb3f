package app.ui.common

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs block in the view model's scope; a failure goes to onError (see LaunchDataLoadCoroutine). */
fun launchDataLoad(viewModel: BaseViewModel, block: suspend () -> Unit, onError: suspend (Throwable) -> Unit): Job =
    viewModel.viewModelScope.launch { LaunchDataLoadCoroutine(viewModel, block, onError).run() }

/** Posts event to the view model's events from its scope. */
fun publishEvent(viewModel: BaseViewModel, event: ViewEvent): Job =
    viewModel.viewModelScope.launch { PublishEventCoroutine(viewModel, event).run() }
