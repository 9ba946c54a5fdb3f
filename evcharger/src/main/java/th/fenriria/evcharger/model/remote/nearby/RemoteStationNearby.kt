/*
 * Fetches charging stations from remote services in three ways: a callback call that reads the
 * token, language and body saved by setStation, an Rx call that takes them as arguments, and a
 * route search that asks the GIS service for station ids and then builds one Station per id. Each
 * call creates its own OkHttp client and Retrofit wrapper. The route path fans out per id into
 * getStationDetail, which zips a detail request with a reservation-info request and turns the pair
 * into a Station with AC and DC count strings.
 */
package th.fenriria.evcharger.model.remote.nearby

import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import th.fenriria.evcharger.model.DorleTixBody
import th.fenriria.evcharger.model.InfoCharge
import th.fenriria.evcharger.model.Station
import th.fenriria.evcharger.model.StationInfo
import th.fenriria.evcharger.model.StationViaRouteBody
import th.fenriria.evcharger.model.remote.response.DorleTixResponse
import th.fenriria.evcharger.model.remote.response.StationDetailResponse
import th.fenriria.evcharger.util.BaseOkHttpClient
import th.fenriria.evcharger.util.BaseRetrofit
import th.fenriria.evcharger.util.MeaGisApiRetrofit

/**
 * Holds the request state that setStation stores; getStation reads it, so setStation must run
 * first or the lateinit fields throw.
 */
class RemoteStationNearby : StationNearbyRepo {
    private lateinit var token: String
    private lateinit var lang: String
    private lateinit var body: DorleTixBody
    /**
     * Only stores the values; no request is made until getStation runs.
     */
    override fun setStation(dorleTixBody: DorleTixBody, token: String, lang: String) {
        this.token = token
        this.lang = lang
        this.body = dorleTixBody
    }

    /**
     * Reports through exactly one of the three callbacks. A 401 gives the "token_expired" failure,
     * a 503 passes the raw error body, which may be null, to onMaintain, and any code other than
     * 200 gives the generic failure.
     */
    override fun getStation(
        onResponse: (List<Station>?) -> Unit,
        onFailure: (String) -> Unit, onMaintain: (String?) -> Unit
    ) {

        // Built on each call from the saved fields, so a later setStation affects only requests
        // started after it.
        val okHttpClient =
            BaseOkHttpClient(
                token = token,
                lang = lang
            ).okHttpClient

        // enqueue returns at once, and one of the handlers below runs when the call finishes.
        BaseRetrofit(okHttpClient).getAPIService().getDorleTix(body)
            .enqueue(object : Callback<DorleTixResponse> {
                override fun onResponse(
                    call: Call<DorleTixResponse>,
                    response: Response<DorleTixResponse>
                ) {
                    when (response.code()) {
                        //token expire
                        401 -> onFailure("token_expired")

                        //maintenance
                        503 -> onMaintain(response.errorBody()?.string())

                        //success
                        200 -> {
                            // A 200 with an empty body is reported as a failure, not as an empty
                            // list.
                            response.body()?.run { onResponse(result) } ?: onFailure("Undefine Error")
                        }
                        else -> onFailure("Undefine Error")
                    }
                }

                // Retrofit calls this for transport errors such as a lost connection, not for HTTP
                // error codes, which go to onResponse.
                override fun onFailure(call: Call<DorleTixResponse>, t: Throwable) {
                    // A throwable without a message still reaches onFailure, with the generic
                    // text.
                    t.message?.run { onFailure(this) } ?: onFailure("Undefine Error")
                }
            })
    }

    override fun getNearbyStation(
        dorleTixBody: DorleTixBody,
        token: String,
        lang: String
    ): Single<List<Station>> {

        val okHttpClient =
            BaseOkHttpClient(
                token = token,
                lang = lang
            ).okHttpClient

        // No scheduler is set here, unlike the route path, so the request runs on whatever
        // scheduler the subscriber uses.
        return BaseRetrofit(okHttpClient).apply {
            setRx()
        }.getAPIService().getDorleTixRx(dorleTixBody).map {
            // A null result becomes an empty list, so subscribers never see null.
            it.result ?: emptyList()
        }
    }

    /**
     * Uses an empty token and language for the GIS query and reuses that client for every detail
     * lookup. The query and each per-id lookup run on the io scheduler, and mergeDelayError runs
     * the lookups in parallel, so stations arrive in completion order, not feature order. With no
     * features the result is an empty list. If any lookup fails, the others still finish.
     * onErrorReturn then swaps the delayed error for one Station.NULL, which toList places last.
     */
    override fun getStationViaRoute(body: StationViaRouteBody): Single<List<Station>> {
        return BaseOkHttpClient(token = "", lang = "").okHttpClient.let {
            MeaGisApiRetrofit(client = it).getAPIService().getStationViaRoute(
                where = body.where,
                geometry = body.geometry
            )
                .subscribeOn(Schedulers.io())
                .flatMap { apiResult ->
                    val features = apiResult.getAsJsonArray("features")
                    // Each feature is expected to carry attributes.originalStationId; one detail
                    // lookup is started per id.
                    features.map { feature ->
                        feature.asJsonObject["attributes"].asJsonObject["originalStationId"].asString
                    }.map { stationId ->
                        getStationDetail(it, stationId)
                    }.let { singleList ->
                        Single.mergeDelayError(singleList).onErrorReturn { Station.NULL }.toList()
                    }
                }
        }
    }

    /**
     * Emits Station.NULL rather than an error when the detail status is not "success" or its
     * result is null. Only a failed detail request makes this Single fail, since the info request
     * never errors.
     */
    private fun getStationDetail(client: OkHttpClient, stationId: String): Single<Station> {
        return BaseRetrofit(client).apply {
            setRx()
        }.getAPIService().let { service ->
            val detailRequest = service.getStationDetailRx(stationId).subscribeOn(Schedulers.io())
            // An info failure is turned into a "fail" result so the zip still emits; the counts
            // then fall back to 0.
            val infoRequest = service.getStationInfoRx(stationId)
                .subscribeOn(Schedulers.io())
                .onErrorReturn {
                    StationInfo(
                        status = "fail",
                        result = InfoCharge(emptyList(), emptyList(), emptyList(), false)
                    )
                }

            // Both calls must succeed; a detail failure fails this Single.
            Single.zip(
                detailRequest, infoRequest,
                BiFunction { stationDetail: StationDetailResponse, reservationInfo: StationInfo ->
                    if ("success" == stationDetail.status) {
                        // Any info status other than "success", including the "fail" fallback,
                        // makes this count 0, so with 3 AC spots ac reads "0/3".
                        val remainAC = if ("success" == reservationInfo.status) {
                            reservationInfo.result.ac.size
                        } else 0
                        val totalAC = if ("success" == reservationInfo.status) {
                            reservationInfo.result.dc.size
                        } else 0

                        stationDetail.result?.run {
                            // The spot lists may be null in the response. Replacing them with
                            // empty lists makes the count 0, so the label becomes "-" and spot
                            // stays non-null.
                            val acSpot = this.ac ?: emptyList()
                            val dcSpot = this.dc ?: emptyList()
                            val totalAc = acSpot.size
                            val totalDc = dcSpot.size

                            // For 2 AC spots and an info ac list of size 1, ac reads "1/2"; no
                            // spots gives "-". spot lists AC spots before DC spots.
                            Station(
                                _id = this.id,
                                logo = this.logo,
                                name = this.name,
                                distance = 0.0,
                                ac = if (totalAc > 0) "$remainAC/$totalAc" else "-",
                                dc = if (totalDc > 0) "$totalAC/$totalDc" else "-",
                                address = this.address,
                                telephone = this.telephone,
                                latitude = this.latitude,
                                longitude = this.longitude,
                                isFull = this.isFull,
                                isOpen = this.isOpen,
                                supportRemote = this.supportRemote,
                                spot = acSpot + dcSpot
                            )
                        } ?: Station.NULL
                    } else Station.NULL
                }
            )
        }
    }
}
