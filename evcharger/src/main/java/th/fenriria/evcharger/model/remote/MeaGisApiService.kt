/*
 * Describes a form-encoded POST to an ArcGIS map-service layer query that finds stations
 * intersecting a given polygon. Only where and geometry must be supplied. The defaults ask for
 * originalStationId alone, no geometry and a pretty-JSON reply, which is returned as a raw Gson
 * JsonObject.
 */
package th.fenriria.evcharger.model.remote

import com.google.gson.JsonObject

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface MeaGisApiService {
    @FormUrlEncoded
    @POST("ev/station/MapServer/0/query")
    fun getStationViaRoute(@Field("where") where: String,
                           @Field("geometry") geometry: String,
                           @Field("geometryType") geometryType: String = "esriGeometryPolygon",
                           @Field("spatialRel") spatialRel: String = "esriSpatialRelIntersects",
                           @Field("outFields") outFields: String = "originalStationId",
                           @Field("returnGeometry") returnGeometry: Boolean = false,
                           @Field("returnTrueCurves") returnTrueCurves: Boolean = false,
                           @Field("f") f: String = "pjson"
                           ) : Single<JsonObject>
}
