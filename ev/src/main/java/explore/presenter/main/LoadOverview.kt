/*
 * Searches for stations inside the bounds set by the south-west and north-east corners and shows
 * them as an overview while the map is zoomed out. On start, zooming out switches the bottom view
 * to OVERVIEW and resets the map. Each result, or an empty list after a search error, is kept in
 * overview. The bottom sheet changes only while the map is zoomed out and the overview view is
 * shown.
 */
package explore.presenter.main

import com.ixnelio.domain.state.ExploreBottomViewType
import com.ixnelio.domain.state.OverviewViewType
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

internal suspend fun ExploreViewModel.loadOverview(southWest: LatLng, northEast: LatLng) {
    stationSearchUseCase.search(southWest, northEast)
        .onStart {
            // Update Map View and State if user zooming out map
            if (isZoomedOut()) {
                bottomViewType = ExploreBottomViewType.OVERVIEW
                sendAction(MapAction.ClearRouteSelection.INSTANCE)
                resetMapState()
            }
        }
        .catch {
            // catch handles errors from the search flow and from onStart, but not errors thrown in
            // the collect block below.
            overview = emptyList()
            // Update BottomSheet View
            if (isZoomedOut() && bottomViewType == ExploreBottomViewType.OVERVIEW) {
                sendAction(ExploreAction.ShowSearchView.instance)
            }
        }
        .collect {
            overview = it
            // Update BottomSheet View
            if (isZoomedOut() && bottomViewType == ExploreBottomViewType.OVERVIEW) {
                if (it.isEmpty()) {
                    // With an empty result, an active filter (a count above zero) selects the
                    // no-filter-result view; with no filters the search view is shown.
                    val viewType = if (filterStore.getFilterCount() > 0)
                        OverviewViewType.NO_FILTER_RESULT_VIEW
                    else
                        OverviewViewType.DEFAULT_VIEW

                    overviewViewType = viewType
                    if (viewType == OverviewViewType.NO_FILTER_RESULT_VIEW)
                        sendAction(ExploreAction.ShowNoFilterResultView.instance)
                    else
                        sendAction(ExploreAction.ShowSearchView.instance)
                } else {
                    sendAction(MapAction.AddClusterMarkers(it, true))
                    sendAction(
                        ExploreAction.ClearPlaceDetail.instance
                    )
                    // For 3 stations the label is "3 " followed by the found-station string
                    // resource.
                    val label = it.size.toString() + " " + contextProvider.context.getString(R.string.title_found_station)
                    sendAction(ExploreAction.SetLabelSearchOverviewBottomSheet(label))
                }
            }
        }
}
