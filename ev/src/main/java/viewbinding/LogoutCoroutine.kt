package viewbinding

import com.cytalor.presenter.ProfileViewModel
import com.cytalor.presenter.logoutCoroutine
import kotlin.coroutines.Continuation

/** What ProfileDialogClickListener (Java) launches when the user confirms the logout: runs logoutCoroutine. */
class LogoutCoroutine(private val viewModel: ProfileViewModel) : suspend () -> Unit {
    constructor(viewModel: ProfileViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke() = viewModel.logoutCoroutine()
}
