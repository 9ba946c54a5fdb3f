package actions

import android.view.View
import com.cytalor.presenter.setting.term.TermViewModel
import com.cytalor.presenter.setting.term.ViewTermAndPolicyFragment

/**
 * Written from its caller (ViewTermAndPolicyFragment's first button, "Previous"): the screen pages through the terms,
 * and this button, which render shows only past the first page, goes one page back (TermViewModel.navigate(false)).
 */
class ClickActionLambda(private val fragment: ViewTermAndPolicyFragment, private val variant: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        (fragment.viewModel as TermViewModel).navigate(false)
    }
}
