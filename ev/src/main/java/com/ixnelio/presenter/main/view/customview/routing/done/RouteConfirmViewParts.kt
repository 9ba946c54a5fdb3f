package com.ixnelio.presenter.main.view.customview.routing.done

import android.net.Uri
import com.google.gson.Gson
import com.ixnelio.domain.model.WayPointModel
import view.binding.ButtonIncludeBinding

/** The add-stop button of button_include. */
internal val ButtonIncludeBinding.btnAction get() = button

/** The route's waypoints as a JSON array, the form a favourite route is saved in. */
internal fun jsonToStringWaypoints(wayPoints: List<WayPointModel>): String = Gson().toJson(wayPoints)

/**
 * A driving-directions link from the first waypoint to the last, through the ones between.
 * The list must not be empty.
 */
internal fun buildNavigationUri(wayPoints: List<WayPointModel>): Uri {
    fun point(wayPoint: WayPointModel) = "${wayPoint.latLng?.latitude},${wayPoint.latLng?.longitude}"
    val stops = wayPoints.drop(1).dropLast(1).joinToString("|") { point(it) }
    val waypoints = if (wayPoints.size > 1) "waypoints=$stops" else ""
    return Uri.parse(
        "https://www.google.com/maps/dir/?api=1&travelmode=driving&" +
            "origin=${point(wayPoints.first())}&destination=${point(wayPoints.last())}&$waypoints"
    )
}
