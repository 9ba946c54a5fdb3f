package favoriterequest

import app.model.route.MeaWaypoint
import com.google.gson.annotations.SerializedName

/**
 * Body of FavoriteApi.addFavoriteRoute / updateFavoriteRoute (favorite/routes): a named route through
 * its way points, as RouteConverterImpl builds it. The saved routes come back under the same names
 * (app.model.route.Route).
 */
data class FavoriteRouteRequest(
    @SerializedName("userId") val userId: Int,
    @SerializedName("routeName") val routeName: String,
    @SerializedName("waypoints") val waypoints: List<MeaWaypoint>,
)
