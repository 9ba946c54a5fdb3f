package ui.listener

import com.cytalor.presenter.setting.deactivate.deactivateAccount
import kotlin.coroutines.Continuation

/** What DeactivateConfirmListener (Java) launches when the user confirms: runs deactivateAccount. */
class DeactivateRequestBlock(private val viewModel: DeactivateViewModel) : suspend () -> Unit {
    constructor(viewModel: DeactivateViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke() = viewModel.deactivateAccount()
}
