package lambdas

import app.mycar.menu.MyCarMenuDialogViewModel
import app.mycar.menu.PerformClickSetDefaultContinuation
import app.mycar.menu.PerformClickSetDefaultLogger
import app.ui.common.launchSafely
import com.zalvabex.presenter.mycar.menu.MyCarMenuDialogFragment

/**
 * Written from its caller, the my-car menu's bottom row (MyCarMenuDialogFragment, kind 3): makes
 * the picked car the default (PerformClickSetDefaultContinuation, which nothing else starts); a
 * failure goes to PerformClickSetDefaultLogger. kind 3 is the only kind constructed.
 */
class FragmentLambda(val kind: Int, val target: Any) : () -> Unit {
    override fun invoke() {
        val fragment = target as MyCarMenuDialogFragment
        val viewModel = (fragment.`menuViewModel$delegate` as Lazy<*>).value as MyCarMenuDialogViewModel
        viewModel.launchSafely(block = suspend { PerformClickSetDefaultContinuation(viewModel).invokeSuspend() }, catchBlock = PerformClickSetDefaultLogger(2, null))
    }
}
