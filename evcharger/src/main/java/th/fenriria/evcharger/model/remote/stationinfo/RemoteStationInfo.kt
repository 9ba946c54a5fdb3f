/*
 * Fetches one charging station's details over HTTP and hands the outcome to callbacks supplied by
 * the caller. setStationInfo must be called before either fetch method, because stationId, token
 * and lang are lateinit and reading them earlier throws UninitializedPropertyAccessException. Each
 * fetch builds its own OkHttp client and Retrofit service carrying the stored token and language,
 * then enqueues an asynchronous station request whose Callback picks the outcome. getStationInfo
 * reports failures as strings and rejects stations with no free connector; getStationFromDetail
 * reports every failure as null.
 */
package th.fenriria.evcharger.model.remote.stationinfo

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import th.fenriria.evcharger.model.InfoCharge
import th.fenriria.evcharger.model.StationInfo
import th.fenriria.evcharger.util.BaseOkHttpClient
import th.fenriria.evcharger.util.BaseRetrofit

class RemoteStationInfo : StationInfoRepo {

    private lateinit var stationId: String
    private lateinit var token: String
    private lateinit var lang: String

    /**
     * Stores the values every later request reads; calling it again replaces them for the requests
     * that follow.
     */
    override fun setStationInfo(id: String, token: String, lang: String) {
        stationId = id
        this.token = token
        this.lang = lang

    }

    override fun getStationInfo(
        onResponse: (InfoCharge) -> Unit,
        onFailure: (String) -> Unit,
        onMaintain: (String) -> Unit
    ) {

        // A new client is built on each call, so a token or language changed through
        // setStationInfo applies to the next request.
        val baseOkHttpClient = BaseOkHttpClient(token = token, lang = lang)
        val baseRetrofit = BaseRetrofit(baseOkHttpClient.okHttpClient)
        val service = baseRetrofit.getAPIService()

        // enqueue returns at once; the outcome reaches the caller only through the callbacks
        // below.
        service.getStationInfo(stationId).enqueue(object : Callback<StationInfo> {
            override fun onFailure(call: Call<StationInfo>, t: Throwable) {
                // Network and response-conversion errors land here and are reported with the same
                // text as an unexpected status code.
                onFailure.invoke("Undefine Error")

            }

            override fun onResponse(call: Call<StationInfo>, response: Response<StationInfo>) {
                val dataValid: Boolean
                // Retrofit gives a null body for non-2xx responses, so result is null in those
                // cases.
                val result = response.body()?.result

                // 200 and 401 have their own handling; any other status code reports
                // "Undefine Error" through onFailure.
                when (response.code()) {
                    200 -> {

                        // A station is usable only if it still has a free AC or DC connector
                        dataValid =
                            !(result?.ac.isNullOrEmpty() && result?.dc.isNullOrEmpty())

                        // For example, ac empty and dc with one entry gives dataValid = !(true &&
                        // false) = true, so result goes to onResponse; ac and dc both null or
                        // empty gives false and the "FULL CONNECTOR" failure.
                        if (response.body()?.result != null && result != null) {
                            if (dataValid) {
                                onResponse.invoke(result)


                            } else {
                                onFailure.invoke("FULL CONNECTOR")
                            }

                        } else {
                            onFailure.invoke("Undefine Error")
                        }
                    }

                    // "token_expired" differs from the other failure strings, so a caller can tell
                    // an expired session apart from other errors.
                    401 -> {
                        // token expired
                        onFailure.invoke("token_expired")
                    }

                    else -> {
                        onFailure.invoke("Undefine Error")
                    }
                }


            }

        })
    }

    /**
     * Sends the same request as getStationInfo and reads the same fields, but accepts a station
     * with no free connector.
     */
    override fun getStationFromDetail(
        onResponse: (InfoCharge) -> Unit,
        onFailure: (InfoCharge?) -> Unit
    ) {
        val baseOkHttpClient = BaseOkHttpClient(token = token, lang = lang)
        val baseRetrofit = BaseRetrofit(baseOkHttpClient.okHttpClient)
        val service = baseRetrofit.getAPIService()

        service.getStationInfo(stationId).enqueue(object : Callback<StationInfo> {
            override fun onResponse(call: Call<StationInfo>, response: Response<StationInfo>) {
                val dataValid: Boolean
                val result = response.body()?.result
                when (response.code()) {
                    200 -> {

                        dataValid =
                            !(result?.ac.isNullOrEmpty() && result?.dc.isNullOrEmpty())

                        // Unlike getStationInfo, a station with no free connector is still passed
                        // to onResponse. A missing result, another status or a failed request
                        // gives onFailure null.
                        if (response.body()?.result != null && result != null) {
                            onResponse.invoke(result)
                        } else {
                            onFailure.invoke(null)
                        }
                    }

                    else -> {
                        onFailure.invoke(null)
                    }
                }
            }

            // Transport failures also give null, so callers see no difference between them and a
            // bad status code.
            override fun onFailure(call: Call<StationInfo>, t: Throwable) {
                onFailure.invoke(null)
            }

        })
    }
}
