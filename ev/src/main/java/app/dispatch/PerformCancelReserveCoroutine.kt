package app.dispatch

import android.content.Context
import com.beldavik.presenter.starting.StartChargingViewModel
import com.beldavik.presenter.starting.performCancelReserve
import kotlin.coroutines.Continuation

/**
 * Written from its caller (ChargingDialogClickListener kind 0, the start screen's cancel-reservation dialog): the
 * block the view model launches, StartChargingViewModel.performCancelReserve; PerformCancelReserveErrorHandler handles
 * its failure. [completion] is the continuation slot of the decompiled constructor (always null).
 */
class PerformCancelReserveCoroutine(
    private val context: Context,
    private val viewModel: StartChargingViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.performCancelReserve(context)
}
