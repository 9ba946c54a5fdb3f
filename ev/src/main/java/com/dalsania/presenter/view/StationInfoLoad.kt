package com.dalsania.presenter.view

import android.content.Context
import app.station.viewmodel.LoadReviewsContinuation
import app.station.viewmodel.StationInfoViewModel
import app.station.viewmodel.checkSessionCoroutine
import app.ui.common.BaseViewModel
import com.google.android.gms.maps.model.LatLng
import station.review.event.StationReviewAction

/**
 * Loads the station (with its distance from the last known location, 0,0 while there is none),
 * keeps it as the view model's station and hands it to the screen, then loads its reviews summary
 * as a new review does (checkSessionCoroutine; a failure shows the empty summary).
 */
fun StationInfoViewModel.getStationInfo(context: Context, stationId: String) {
    @Suppress("UNCHECKED_CAST")
    val block = (suspend {
        val location = reviewLoader.location
        val latLng = if (location != null) LatLng(location.latitude, location.longitude) else LatLng(0.0, 0.0)
        val info = sessionRepository.getStationInfo(context, stationId, null, null, latLng, null)
        stationInfo = info
        sendEvent(StationReviewAction.SetStationInfo(info))
        launchSafely(checkSessionCoroutine(this, stationId), LoadReviewsContinuation(this, null))
    }) as (Any?) -> Any?
    BaseViewModel.launchDataLoad(this, block)
}
