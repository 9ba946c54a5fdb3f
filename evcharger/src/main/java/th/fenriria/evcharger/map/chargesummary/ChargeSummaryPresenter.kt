/*
 * Sends a station rating to the backend through a Retrofit service and then returns the view to
 * the map whatever the outcome. The constructor registers itself with the view, so creating it is
 * enough to wire the screen. Both callbacks return early when the fragment is no longer added.
 */
package th.fenriria.evcharger.map.chargesummary

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import th.fenriria.evcharger.model.StationRatingBody
import th.fenriria.evcharger.model.remote.response.StationRatingResponse
import th.fenriria.evcharger.util.BaseOkHttpClient
import th.fenriria.evcharger.util.BaseRetrofit
import th.fenriria.evcharger.util.preference.MeaPreferenceManager

class ChargeSummaryPresenter(
    val view: ChargeSummaryContact.View,
    val mPreference: MeaPreferenceManager
) : ChargeSummaryContact.Presenter {

    init {
        // set presenter listener to current presenter
        view.setPresenter(this)
    }

    override fun start() {
    }

    override fun stop() {
    }

    /**
     * A new OkHttp client carrying the stored token and language, and a new Retrofit wrapper, are
     * built on each call; enqueue runs the request in the background and delivers the callbacks on
     * the main thread.
     */
    override fun saveStationRating(stationRatingBody: StationRatingBody) {
        val baseOkHttpClient = BaseOkHttpClient(
            token = mPreference.userToken, lang = mPreference.language
        )
        val okHttpClient = baseOkHttpClient.okHttpClient
        val baseRetrofit: BaseRetrofit = BaseRetrofit(okHttpClient)
        baseRetrofit.getAPIService().saveStationRating(stationRatingBody).enqueue(object :
            Callback<StationRatingResponse> {
            override fun onFailure(call: Call<StationRatingResponse>, t: Throwable) {
                if (!view.isAttach()) return
                view.setCrashlytic()
                view.gotoMap()
            }

            override fun onResponse(
                call: Call<StationRatingResponse>, response: Response<StationRatingResponse>
            ) {
                if (!view.isAttach()) return
                when (response.body()?.status) {
                    "success" -> {
                        response.body()?.let {
                            view.setCrashlytic()
                            view.gotoMap()
                        }
                    }

                    else -> {
                        view.setCrashlytic()
                        view.setCrashlytic()
                        view.gotoMap()
                    }
                }
            }
        })
    }
}
