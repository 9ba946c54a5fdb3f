/*
 * Turns menu events into fragment results and closes the dialog: Idle reports a successful delete
 * under "delete_car", SetNewDefaultCarSuccess reports under "set_default_car" whether the car
 * screen should refresh, and both then navigate up.
 */
package app.mycar.menu

import app.common.ImageLoaderHelper
import app.ui.common.Event
import androidx.core.os.bundleOf
import com.zalvabex.presenter.mycar.menu.MyCarMenuDialogFragment
import results.FragmentResults
class MyCarMenuEventHandler(private val fragment: MyCarMenuDialogFragment) : Function1<Event<MyCarMenuEvent>, Unit> {
    override fun invoke(event: Event<MyCarMenuEvent>) {
        // Returns early when getContentIfNotHandled yields nothing or something that is not a
        // MyCarMenuEvent.
        val contentIfNotHandled = event.getContentIfNotHandled() as? MyCarMenuEvent ?: return
        if (contentIfNotHandled is MyCarMenuEvent.Idle) {
            // The result is set before navigateUp, while the fragment is still the current
            // destination.
            FragmentResults.setResult(
                bundleOf(Pair("delete_success", true)),
                fragment,
                "delete_car"
            )
            ImageLoaderHelper.findNavController(fragment).navigateUp()

        } else if (contentIfNotHandled is MyCarMenuEvent.SetNewDefaultCarSuccess) {
            FragmentResults.setResult(
                bundleOf(Pair("is_refresh_my_car", contentIfNotHandled.isRefreshMyCar)),
                fragment,
                "set_default_car"
            )
            ImageLoaderHelper.findNavController(fragment).navigateUp()
        }
    }
}
