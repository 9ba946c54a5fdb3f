package app.explore.domain

import android.os.Bundle

/**
 * Written from its caller (ExploreViewModel.showSavedStation) and the screens that fill the bundle
 * (the saved stations list, the place detail's station list): the station id they put under
 * "stationId"; none or an empty one names no station.
 */
class SavedStationDetailSource : StationDetailSource {
    override suspend fun search(bundle: Bundle): String? =
        bundle.getString("stationId")?.takeIf { it.isNotEmpty() }
}
