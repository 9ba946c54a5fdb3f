package placedetail

import app.charger.repository.ReverseGeocodingResponse
import places.NearbySearchResponse
import kotlin.coroutines.Continuation

// The continuations PlaceDetailRepository hands PlacesDataSource with each search (see
// PlacesDataSourceCalls); each resumes the repository's own call with the reply.

class FetchPlaceState(completion: Continuation<NearbySearchResponse>) : Continuation<NearbySearchResponse> by completion

class LoadPlaceDetailState(completion: Continuation<PlaceDetailResponse>) : Continuation<PlaceDetailResponse> by completion

class LookupPlaceIdState(completion: Continuation<ReverseGeocodingResponse>) : Continuation<ReverseGeocodingResponse> by completion
