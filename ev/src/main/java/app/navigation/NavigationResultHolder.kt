package app.navigation

import android.os.Bundle

/**
 * Hands a destination and its arguments from a screen above the explore screen to
 * ExploreViewModel, which consumes it once when the explore screen is shown again.
 */
class NavigationResultHolder {
    private var pending: Pair<ExploreDestinations?, Bundle>? = null

    fun navigate(target: NavTarget, bundle: Bundle) {
        pending = target.destination to bundle
    }

    /** The pending destination and bundle, or (null, empty bundle) when there is none. */
    fun consume(): Pair<ExploreDestinations?, Bundle> {
        val result = pending ?: (null to Bundle())
        pending = null
        return result
    }
}
