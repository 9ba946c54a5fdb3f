package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenriria.ev.R

/**
 * Written from its caller (app.dispatch.FragmentActionLambda kind 4, ExploreFragment): the explore screen's action to
 * the saved screen (action_explore_fragment), with the saved screen's two arguments.
 */
data class TabSelectCallback(
    val pagerPosition: Int = 0,
    val isShowSnackBarDeletedSuccess: Boolean = false,
) : NavDirections {
    override val actionId: Int = R.id.action_explore_fragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putInt("pagerPosition", pagerPosition)
            putBoolean("isShowSnackBarDeletedSuccess", isShowSnackBarDeletedSuccess)
        }
}
