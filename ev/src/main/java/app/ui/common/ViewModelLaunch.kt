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

/** launchSafely in the form Kotlin callers write: suspend block, failure to onError (none by default). */
fun BaseViewModel.launchSafely(block: suspend () -> Unit, onError: suspend (Throwable) -> Unit = {}): Job =
    launchDataLoad(this, block, onError)

/** launchSafely with a compiled failure handler (a suspend (Throwable) function object) as catchBlock. */
@JvmName("launchSafelyCatchBlock")
fun BaseViewModel.launchSafely(block: suspend () -> Unit, catchBlock: Function2<Any?, Any?, Any?>): Job =
    launchSafely(block as Function1<*, *>, catchBlock)

/** The same under the name failureHandler. */
@JvmName("launchSafelyFailureHandler")
fun BaseViewModel.launchSafely(block: suspend () -> Unit, failureHandler: Function2<*, *, *>): Job =
    launchSafely(block as Function1<*, *>, failureHandler)

/** Like BaseViewModel.launchDataLoad: a failure of block is dropped. */
fun BaseViewModel.launchDataLoad(block: suspend () -> Unit): Job = launchDataLoad(this, block) {}

/** launchDataLoad(viewModel) { ... } with a suspend block. */
@JvmName("launchDataLoadBlock")
fun launchDataLoad(viewModel: BaseViewModel, block: suspend () -> Unit): Job = launchDataLoad(viewModel, block) {}

/** Runs block like launchDataLoad, its result unused. */
fun <T> BaseViewModel.launch(block: suspend () -> T): Job = launchDataLoad(this, { block() }) {}

/** launchDataLoad({ ... }, { error -> ... }) from inside a view model. */
@JvmName("launchDataLoadWithError")
fun BaseViewModel.launchDataLoad(block: suspend () -> Unit, onError: suspend (Throwable) -> Unit): Job =
    launchDataLoad(this, block, onError)
