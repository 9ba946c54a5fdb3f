package app.ui.action

import com.beldavik.presenter.charging.ChargingViewModel
import kotlin.coroutines.Continuation

suspend fun loadChargerConfig(viewModel: ChargingViewModel) {
    // A null response leaves retryLimit unchanged; a missing minimum stop time sets it to 2.
    viewModel.chargingApi.fetchServiceCharge()?.let {
        viewModel.retryLimit = it.minimumTimeToStop?.toInt() ?: 2
    }
}

/** loadChargerConfig as the suspend block ChargingFragment hands to the view model's launch; completion is unused. */
class ChargerConfigLoadCoroutine(
    private val viewModel: ChargingViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = loadChargerConfig(viewModel)
}
