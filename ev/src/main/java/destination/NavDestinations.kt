package destination

import app.navigation.ExploreDestinations
import app.navigation.NavTarget

/**
 * The explore destinations as the saved-routes screens name them.
 */
object NavDestinations {
    /** Show a saved route (bundle key "routeModel"). */
    object RouteSavedDestination : NavTarget {
        override val destination: ExploreDestinations get() = ExploreDestinations.SavedRoute
    }

    /** Edit a route (bundle key "route_model_key"). */
    object ManageFavoriteDestination : NavTarget {
        override val destination: ExploreDestinations get() = ExploreDestinations.EditRoute
    }
}
