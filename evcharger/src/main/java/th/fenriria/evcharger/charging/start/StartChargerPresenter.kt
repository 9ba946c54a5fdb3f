/*
 * Issues the start-charge request and maps its outcome to view callbacks. The repo is loaded with
 * a body holding the reservation id plus the stored user token and language. It then reports
 * through three callbacks: a transaction id or null, an error status string, or a raw error body.
 * Every callback returns early if the view is detached, and otherwise hides the progress dialog
 * first. start and stop do nothing.
 */
package th.fenriria.evcharger.charging.start

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson

import th.fenriria.evcharger.model.StartChargeBody
import th.fenriria.evcharger.model.remote.charger.start.StartChargeRepo
import th.fenriria.evcharger.model.remote.response.MaintainResponse
import th.fenriria.evcharger.util.preference.MeaPreferenceContact

class StartChargerPresenter(private val view: StartChargerContract.View,
                            private val mPreference : MeaPreferenceContact,
                            private val remoteStartCharge : StartChargeRepo)
    : StartChargerContract.PresenterListener {

    init {
        view.setPresenter(this)
    }

    override fun start() {

    }

    override fun stop() {

    }

    override fun requestStartCharger(reserveId: String) {
        view.showProgressDialog()
        // Token and language are read from preferences on every request, so a token changed since
        // the last tap is picked up.
        remoteStartCharge.setStartParameter(StartChargeBody(reserveId),
            token = mPreference.userToken, lang = mPreference.language)
        remoteStartCharge.requestStartCharger({ startChargeResponse->
            if (!view.isAttach()) return@requestStartCharger
            view.hideProgressDialog()
            // A null transaction id counts as a failure: the button is reset, the failure dialog
            // is shown and the outcome is logged.
            if(startChargeResponse != null){
                view.gotoMap(startChargeResponse)
                view.logEventChargeSuccess()
            }else{
                view.setDefaultButton()
                view.showFailStartDialog()
                view.logEventChargeFail()
                FirebaseCrashlytics.getInstance().log("requestStopCharge , transactionId = null, reserveId = $reserveId")
            }
        },{ errorMessage->
            if (!view.isAttach()) return@requestStartCharger
            view.hideProgressDialog()
            when(errorMessage){
                "token_expired" ->{
                    view.clearLogin()
                }
                else -> {
                    FirebaseCrashlytics.getInstance().log("requestStartCharger , status = $errorMessage, reserveId = $reserveId")
                    view.setDefaultButton()
                    view.showFailStartDialog()
                    view.logEventChargeFail()
                }
            }
        },{
            if (!view.isAttach()) return@requestStartCharger
            view.hideProgressDialog()
            try {
                    it?.run {
                        // The raw body is parsed as a MaintainResponse. Status
                        // "servicemaintainance" opens the maintenance screen with the server's
                        // message; any other status is logged and shows the failure dialog.
                        val errorServiceStartChargerResponse = Gson().fromJson(it, MaintainResponse::class.java)
                        if(errorServiceStartChargerResponse.status == "servicemaintainance"){
                            view.goToMaintain(errorServiceStartChargerResponse.message)
                        }else {
                            FirebaseCrashlytics.getInstance().log("requestStartCharger , status = ${errorServiceStartChargerResponse.status} , Error Json = $it, reserveId = $reserveId")
                            view.showFailStartDialog()
                        }
                    } ?: run {
                        // A null body shows the failure dialog without logging; the dialog's OK
                        // button re-enables the start button.
                        view.showFailStartDialog()
                    }
            }catch (e:Exception){
                // A body that Gson cannot parse lands here. It is logged with the raw text and
                // recorded as a non-fatal exception.
                FirebaseCrashlytics.getInstance().log("requestStartCharger , Error Json = $it, reserveId = $reserveId")
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
                view.showFailStartDialog()
            }
        })
    }
}
