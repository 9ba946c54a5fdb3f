package destination

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalvabex.R

/**
 * Written from its caller (createStartCar): after the first car is added at start, the edit screen
 * opens the my-car list (nav_graph_my_car: editMyCarFragment → myCarFragment). It carries no arguments.
 */
object StartCarDestination : NavDirections {
    override val actionId: Int get() = R.id.action_editMyCarFragment_to_myCarFragment

    override val arguments: Bundle get() = Bundle()
}
