/*
 * Sends the stop-charge request and maps its three outcomes to view calls. requestStopCharge shows
 * progress and stores the request body, user token and language in the repository. It then starts
 * the request with success, status and error callbacks. Each callback returns early if the view is
 * detached, otherwise it hides the progress dialog. Failures are logged to Crashlytics together
 * with the transaction id.
 */
package th.fenriria.evcharger.charging.stop

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import th.fenriria.evcharger.model.StopChargeBody
import th.fenriria.evcharger.model.remote.charger.stop.StopRepo
import th.fenriria.evcharger.model.remote.response.MaintainResponse
import th.fenriria.evcharger.util.preference.MeaPreferenceContact

class StopChargerPresenter(
    private val view: StopChargerContract.View,
    private val remoteStop: StopRepo,
    private val mPreference: MeaPreferenceContact
) : StopChargerContract.PresenterListener {
    init {
        // Registering on the view here is what wires the fragment to this presenter. The activity
        // keeps no reference to it.
        view.setPresenter(this)
    }

    override fun requestStopCharge(transactionId: String) {
        view.showProgressDialog()
        // Parameters are stored first because requestStopCharge takes only the callbacks.
        remoteStop.setStopParameter(
            StopChargeBody(
                transactionId
            ), mPreference.userToken, mPreference.language
        )
        remoteStop.requestStopCharge({ historyCharge ->
            if (!view.isAttach()) return@requestStopCharge
            view.hideProgressDialog()
            // The success event is logged before the null check, so a null summary records both a
            // success and a failure event.
            view.logEventStopChargeSuccess()
            // A non-null summary finishes the screen with it. A null summary shows the failure
            // dialog and restores the button.
            if (historyCharge != null) {
                view.gotoMapForShowChargeSummary(historyCharge)
            } else {
                view.showFailStopDialog()
                view.setDefaultButton()
                view.logEventStopChargeFail()
                FirebaseCrashlytics.getInstance()
                    .log("requestStopCharge , historyCharge = null, transactionId = $transactionId")
            }
        }, { status ->
            if (!view.isAttach()) return@requestStopCharge
            view.hideProgressDialog()
            FirebaseCrashlytics.getInstance()
                .log("requestStopCharge , status = $status, transactionId = $transactionId")
            // For example, status "token_expired" only clears the stored login keys. No dialog is
            // shown and the button stays disabled. Any other status shows the failure dialog,
            // restores the button and logs a failure.
            when (status) {
                "token_expired" -> {
                    view.setClearLogin()
                }
                else -> {
                    view.showFailStopDialog()
                    view.setDefaultButton()
                    view.logEventStopChargeFail()
                }
            }
        }, { error ->
            if (!view.isAttach()) return@requestStopCharge
            view.hideProgressDialog()
            if (error != null) {
                try {
                    // The error text is parsed as JSON into MaintainResponse. Status
                    // "servicemaintainance" opens the maintenance screen with its message. Text
                    // that fails to parse is caught below and also ends in the failure dialog.
                    val maintainResponse = Gson().fromJson(
                        error,
                        MaintainResponse::class.java
                    )
                    if (maintainResponse.status == "servicemaintainance") {
                        view.goToMaintain(maintainResponse.message)
                    } else {
                        FirebaseCrashlytics.getInstance()
                            .log("requestStopCharge , status = ${maintainResponse.status} , Error Json = $error, transactionId = $transactionId")
                        // In this branch the button is re-enabled only when the user dismisses the
                        // dialog.
                        view.showFailStopDialog()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    FirebaseCrashlytics.getInstance()
                        .log("requestStopCharge , Error Json = $error, transactionId = $transactionId")
                    FirebaseCrashlytics.getInstance().recordException(e)
                    view.showFailStopDialog()
                }
            } else {
                view.showFailStopDialog()
            }
        })
    }

    /**
     * Lifecycle hooks from BasePresenter, with nothing to do for this screen.
     */
    override fun stop() {
    }

    override fun start() {
    }

}
