package actions

import android.view.View
import app.ui.common.launchSafely
import com.cytalor.presenter.setting.term.LoadDataContinuation
import com.cytalor.presenter.setting.term.TermViewModel
import com.cytalor.presenter.setting.term.ViewTermAndPolicyFragment
import com.cytalor.presenter.setting.term.loadData

/**
 * Written from its caller (ViewTermAndPolicyFragment's retry button): loads the terms again, the
 * way the screen does when its view is created (LoadDataContinuation takes a failure).
 */
class ClickActionLambda(private val fragment: ViewTermAndPolicyFragment, private val variant: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val viewModel = fragment.viewModel as TermViewModel
        viewModel.launchSafely(suspend { viewModel.loadData() }, LoadDataContinuation(viewModel, null))
    }
}
