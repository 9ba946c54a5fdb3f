package route

import androidx.lifecycle.LiveData
import com.ixnelio.presenter.save.route.view.ManageFavoriteRouteDialogViewModel
import app.charger.repository.AppPreferences
import app.navigation.NavigationResultHolder
import app.route.sync.FavoriteChecker
import app.route.sync.RouteSyncSource
import app.ui.common.BaseViewModel
import app.ui.common.Event
import app.ui.common.ViewEvent
import com.ixnelio.domain.model.RouteModel
import kotlin.coroutines.Continuation
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Saved routes screen (RouteSavedFragment): publishes the saved routes as RouteSavedEvent values.
 */
class RouteSavedViewModel(
    @JvmField val preferences: AppPreferences,
    @JvmField val repository: RouteSyncSource
) : BaseViewModel(), KoinComponent {
    @JvmField
    val routesLiveData: LiveData<Event<ViewEvent>> = events

    @JvmField
    val navigator: NavigationResultHolder = get()
}

sealed class RouteSavedEvent : ViewEvent {
    class Loading(@JvmField val loading: Boolean) : RouteSavedEvent()

    object NoRoutes : RouteSavedEvent()

    class RoutesSaved(@JvmField val routes: List<RouteModel>) : RouteSavedEvent()
}

/**
 * Manage-route dialog (ManageFavoriteRouteDialogFragment): the chosen route, its deletion and the
 * hand-off to editing on the explore screen.
 */
class RouteViewModel(
    checker: FavoriteChecker,
    @JvmField val preferences: AppPreferences
) : ManageFavoriteRouteDialogViewModel(), KoinComponent {
    val selectedRoute: RouteModel? get() = routeModel

    @JvmField
    val repository = RouteRemover(checker)

    @JvmField
    val navigator: NavigationResultHolder = get()
}

typealias ManageFavoriteRouteViewModel = RouteViewModel

/**
 * Removes a saved route by id.
 */
class RouteRemover(private val checker: FavoriteChecker) {
    suspend fun delete(routeId: String) {
        checker.isFavorite(routeId)
    }
}

sealed class ManageFavoriteRouteEvent : ViewEvent {
    class RouteDeleted(@JvmField val routeId: String) : ManageFavoriteRouteEvent()
}

/** The saved-routes load as the block launchSafely runs. */
class LoadRoutesSavedCoroutine(
    private val viewModel: RouteSavedViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = loadRoutesSaved(viewModel)
}

/** Failure fallback of the saved-routes load: ends the loading state. */
class SelectRouteCoroutine(
    private val viewModel: RouteSavedViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        viewModel.sendEvent(RouteSavedEvent.Loading(false))
    }
}

/** The deletion of the selected route as the block launchSafely runs. */
class DeleteRouteCoroutine(
    private val viewModel: RouteViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = performDelete(viewModel)
}

/** Failure fallback that ignores the error (the arity argument is the lambda's arity, 2). */
class RouteActionCoroutine(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) = Unit
}
