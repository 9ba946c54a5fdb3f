package app.explore.domain

import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.FlowCollector
import marker.MapMarker
import overviewresponse.OverviewResponse
import request.overview.OverviewRequest
import kotlin.coroutines.Continuation

/**
 * Written from its caller (MapBoundsRepository.observeBounds): the flow's body. It asks for the
 * stations inside the area the two corners span and emits them once, as map markers.
 */
class ObserveBoundsBlock(
    private val repository: MapBoundsRepository,
    private val northeast: LatLng,
    private val southwest: LatLng,
    completion: Continuation<*>?,
) : suspend (FlowCollector<List<MapMarker>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<MapMarker>>) {
        val response = repository.api.fetchHistory(OverviewRequest(northeast, southwest)) as OverviewResponse
        collector.emit(repository.mapper.map(response))
    }
}
