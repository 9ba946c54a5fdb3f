/*
 * Drives the station detail screen. Each request reads the user token and language from
 * preferences and passes them, with the station id, to a remote source through its set call. It
 * then starts the matching get call, which takes only callbacks. Those callbacks hide the progress
 * dialog and route the result, an error string or a raw body to a view method. Payment channels
 * are fetched directly through a newly built Retrofit client instead of a repository.
 */
package th.fenriria.evcharger.detail

import com.google.gson.Gson

import okhttp3.OkHttpClient

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import th.fenriria.evcharger.model.FavoriteBody
import th.fenriria.evcharger.model.remote.detail.FavoriteRepo
import th.fenriria.evcharger.model.remote.detail.StationDetailRepo
import th.fenriria.evcharger.model.remote.response.MaintainResponse
import th.fenriria.evcharger.model.remote.response.payTypeResponse
import th.fenriria.evcharger.model.remote.stationinfo.StationInfoRepo
import th.fenriria.evcharger.util.BaseRetrofit
import th.fenriria.evcharger.util.preference.MeaPreferenceContact

class StationDetailPresenter(private val view: StationDetailContact.View, private val meaPreferenceManager: MeaPreferenceContact, private val remoteStationDetail: StationDetailRepo, private val remoteFavorite: FavoriteRepo, private val remoteStationInfo: StationInfoRepo) : StationDetailContact.Presenter {

    init {
        // Registering in init means that constructing the presenter is enough to connect it to its
        // view.
        view.setPresenter(this)
    }

    override fun start() {
    }

    override fun stop() {
    }

    override fun getUpdateFavorite(stationId: String, isFavorite: Boolean) {
        val body = FavoriteBody(stationId, isFavorite)

        remoteFavorite.setFavorite(body, meaPreferenceManager.userToken, meaPreferenceManager.language)
        // The first callback reacts only to token_expired, the second checks a raw body for a
        // maintenance status, and the trailing third callback does nothing.
        remoteFavorite.getUpdateFavorite({
            if (it == "token_expired") {
                view.setTokenExpire()
            }
        }, { result ->
            if (view.isAttach()) {
                view.hideProgressDialog()
                try {
                    val gson = Gson()
                    if (result != null) {
                        // A body that Gson cannot parse as MaintainResponse throws, and the
                        // exception is only logged; any status other than servicemaintainance
                        // leaves the screen as it is.
                        val maintainResponse = gson.fromJson(result, MaintainResponse::class.java)
                        if (maintainResponse.status == "servicemaintainance") {
                            view.goToMaintain(maintainResponse.message)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }) {
        }
    }

    override fun requestStationDetail(stationID: String) {
        val token = meaPreferenceManager.userToken
        val lang = meaPreferenceManager.language
        remoteStationDetail.setStationDetail(stationID, token, lang)
        remoteStationDetail.getStationDetail({ response ->
            view.hideProgressDialog()
            if (response != null) {
                view.setDisplayStationDetail(response)
                // A detail without an isfavorite value shows the failure alert, even though the
                // detail has already been displayed one line earlier.
                response.isfavorite?.let { view.setFavorite(it) } ?: view.showAlertFailStationInfo()
            } else {
                view.showAlertFailStationInfo()
            }
        }, {
            view.hideProgressDialog()
            // Error strings are matched exactly, so any other text falls through to the generic
            // failure alert.
            when (it) {
                "not found data" -> view.alertNotFoundData()
                "token_expired" -> view.setTokenExpire()
                else -> view.showAlertFailStationInfo()
            }
        }) { result ->
            view.hideProgressDialog()
            // Only a parsed servicemaintainance status opens the maintenance screen; a null body,
            // any other status or a parse error all end in the failure alert.
            try {
                val gson = Gson()
                if (result != null) {
                    val maintainResponse = gson.fromJson(result, MaintainResponse::class.java)
                    if (maintainResponse.status == "servicemaintainance") {
                        view.goToMaintain(maintainResponse.message)
                    } else {
                        view.showAlertFailStationInfo()
                    }
                } else {
                    view.showAlertFailStationInfo()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                view.showAlertFailStationInfo()
            }

        }
    }

    override fun requestStationInfo(stationId: String) {
        remoteStationInfo.setStationInfo(stationId, meaPreferenceManager.userToken, meaPreferenceManager.language)
        remoteStationInfo.getStationInfo({
            view.hideProgressDialog()
            // A success callback carrying a null InfoCharge is treated like a failure.
            if (it != null) {
                view.goToReserve(it)
            } else view.showFailDialog()
        }, {
            view.hideProgressDialog()
            // Apart from hiding the progress dialog, the error path touches the view only while it
            // is attached, and it resets the filter click flag before choosing a dialog.
            if (view.isAttach()) {
                view.setFilterClick(false)
                when (it) {
                    "token_expired" -> {
                        view.setTokenExpire()
                    }
                    "FULL CONNECTOR" -> view.showConnectorISFullBookingDialog()
                    else -> {
                        view.showFailDialog()
                    }
                }
            }
        }, {
            // The third callback ignores its argument and always resets the filter flag and shows
            // the fail dialog.
            view.hideProgressDialog()
            view.setFilterClick(false)
            view.showFailDialog()
        })
    }

    override fun callPaymentChannel() {
        // A fresh OkHttp client and Retrofit wrapper are built on every call, so nothing is shared
        // between payment requests.
        val client = OkHttpClient.Builder().build()
        val apiService = BaseRetrofit(client)
        val call = apiService.getAPIService()!!.getPaymentChannel()
        call.enqueue(object : Callback<payTypeResponse?> {
            override fun onResponse(callPayment: Call<payTypeResponse?>, response: Response<payTypeResponse?>) {
                val channelResponse = response.body()
                // Only status 200 reaches the view; any other code gets no callback at all.
                if (response.code() == 200) {
                    view.getChannel(channelResponse!!)
                }
            }

            override fun onFailure(call: Call<payTypeResponse?>, t: Throwable) {
                // Reached on transport failures such as no network, not on HTTP error codes.
                view.showFailDialog()
            }
        })
    }

    override fun requestStationInfoFromDetail(stationId: String) {
        remoteStationInfo.setStationInfo(stationId, meaPreferenceManager.userToken, meaPreferenceManager.language)
        // Both callbacks treat their value the same way: a non-null InfoCharge opens the price
        // payment screen, and a null one shows the fail dialog.
        remoteStationInfo.getStationFromDetail({
            view.hideProgressDialog()
            if (it != null) {
                view.goToPricePayment(it)
            } else view.showFailDialog()
        }, {
            view.hideProgressDialog()
            if (it != null) {
                view.goToPricePayment(it)
            } else view.showFailDialog()
        })
    }
}
