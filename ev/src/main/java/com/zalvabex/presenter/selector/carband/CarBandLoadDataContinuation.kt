/*
 * Loads vehicles from the coordinator's cache and publishes them between loading-on and
 * loading-off events. The cache result is cast to List<VehicleModel> without checking its
 * elements. CarBandLoadDataContinuation exposes this call as a no-argument suspend function.
 */
package com.zalvabex.presenter.selector.carband

import app.vehicle.VehicleDetailsCoordinator
import kotlin.coroutines.Continuation
import vehicle.model.VehicleModel

internal suspend fun VehicleDetailsCoordinator.loadDataList() {
    sendEvent(CarBandState.ShowLoading(true))
    @Suppress("UNCHECKED_CAST")
    val result = cache.load() as List<VehicleModel>
    sendEvent(CarBandState.ShowData(result))
    sendEvent(CarBandState.ShowLoading(false))
}

/** The load CarBandFragment launches from Java: runs [loadDataList]. */
class CarBandLoadDataContinuation(private val viewModel: VehicleDetailsCoordinator, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.loadDataList()
}
