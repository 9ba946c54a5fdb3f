package app.ui.action

import com.beldavik.presenter.charging.ChargingViewModel

suspend fun loadChargerConfig(viewModel: ChargingViewModel) {
    // A null response leaves retryLimit unchanged; a missing minimum stop time sets it to 2.
    viewModel.chargingApi.fetchServiceCharge()?.let {
        viewModel.retryLimit = it.minimumTimeToStop?.toInt() ?: 2
    }
}
