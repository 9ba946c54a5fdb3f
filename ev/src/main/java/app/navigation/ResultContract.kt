package app.navigation

import android.os.Bundle

/**
 * The results a screen above the explore screen sends back to it.
 */
object ResultContract {
    /** A result for the explore screen's main view (keys "addCurrentLocationToRoute", "moveToCurrentLocation"). */
    object ResultRequest : NavTarget {
        override val destination: ExploreDestinations get() = ExploreDestinations.Main
    }
}

/**
 * Sends a result to the explore screen through the shared NavigationResultHolder.
 */
class ResultSender(private val holder: NavigationResultHolder) {
    fun sendResult(key: NavTarget, bundle: Bundle) {
        holder.navigate(key, bundle)
    }
}
