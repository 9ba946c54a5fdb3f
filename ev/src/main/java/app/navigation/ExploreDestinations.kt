package app.navigation

/**
 * Where the explore screen goes next when it comes back to the front; each value says which
 * bundle keys ExploreViewModel.handleNavigationEvent reads.
 */
sealed class ExploreDestinations : NavTarget {
    override val destination: ExploreDestinations get() = this

    object Main : ExploreDestinations()
    object SavedStation : ExploreDestinations()
    object PlaceSearch : ExploreDestinations()
    object PinOnMap : ExploreDestinations()
    object EditRoute : ExploreDestinations()
    object SavedRoute : ExploreDestinations()
    object RouteWayPoints : ExploreDestinations()
    object NearBy : ExploreDestinations()
    object PlaceDetail : ExploreDestinations()
}

/**
 * A name a screen uses for one of the explore destinations.
 */
interface NavTarget {
    val destination: ExploreDestinations
}

/**
 * The destinations as the saved-places screen names them.
 */
object Destinations {
    object PlaceDetail : NavTarget {
        override val destination: ExploreDestinations get() = ExploreDestinations.PlaceDetail
    }
}
