package app.mycar.menu

import kotlin.coroutines.Continuation

/** The delete the confirm button (MyCarMenuConfirmListener, Java) launches: runs [PerformClickDeleteContinuation]. */
class PerformClickDeleteBlock(private val viewModel: MyCarMenuDialogViewModel, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = PerformClickDeleteContinuation(viewModel).invokeSuspend()
}
