package com.ixnelio.domain.model

import com.google.android.gms.maps.model.LatLng
import com.ixnelio.presenter.main.view.customview.routing.RouteCreateState

// Lets Kotlin callers build the Java WayPointModel with named arguments (currentState is the
// route-create state, wayPointType the point type); the id they leave out is "", as in its
// defaulting constructor.
private typealias JavaWayPointModel = WayPointModel

fun WayPointModel(
    name: String,
    address: String,
    latLng: LatLng?,
    currentState: RouteCreateState,
    wayPointType: WayPointType,
): WayPointModel = JavaWayPointModel("", name, address, latLng, currentState, wayPointType)
