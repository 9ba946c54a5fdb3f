/*
 * Runs the network steps behind the QR-code charging screen. Each public method shows a progress
 * dialog, builds a fresh API service, enqueues one Retrofit call and hides the dialog in both
 * callbacks before passing the outcome to the view. Every response uses the same status mapping:
 * 200 with a body goes to the view or to the next step, 503 is parsed as a maintenance notice, 401
 * clears stored credentials, and any other code raises a failure alert. confirmStartCharge and
 * validatePasscode both end in requestServiceStartCharge on success, so a start request follows
 * either a non-exclusive charge point or an accepted passcode.
 */
package th.fenriria.evcharger.qrcode

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import th.fenriria.evcharger.model.PasscodeValdateBody
import th.fenriria.evcharger.model.StartChargeBody
import th.fenriria.evcharger.model.remote.ApiService
import th.fenriria.evcharger.model.remote.response.ChargeFreeResponse
import th.fenriria.evcharger.model.remote.response.GetChargePointInfoResponse
import th.fenriria.evcharger.model.remote.response.MaintainResponse
import th.fenriria.evcharger.model.remote.response.StartChargeResponse
import th.fenriria.evcharger.model.remote.response.ValidatePasscodeResponse
import th.fenriria.evcharger.util.BaseOkHttpClient
import th.fenriria.evcharger.util.BaseRetrofit
import th.fenriria.evcharger.util.preference.MeaPreferenceManager

/**
 * Holds the view that receives every result and the preference store that supplies the token and
 * language for each request and is cleared on 401.
 */
class QRCodePresenter(
    val view: QRCodeContact.View,
    private val mPreference: MeaPreferenceManager
) : QRCodeContact.Presenter {

    /**
     * Passes chargePoint and connectorID through unchanged to the view result, so the view knows
     * which connector the free-charge answer belongs to.
     */
    override fun requestServiceIsChargeFree(chargePoint: String, connectorID: Int) {
        view.showProgressDialog()

        callService().getIsChargeFree(chargePoint).enqueue(object : Callback<ChargeFreeResponse> {
            override fun onFailure(call: Call<ChargeFreeResponse>, t: Throwable) {
                view.hideProgressDialog()
                view.alertFail()
            }

            override fun onResponse(
                call: Call<ChargeFreeResponse>,
                response: Response<ChargeFreeResponse>
            ) {
                view.hideProgressDialog()

                when (response?.code()) {
                    200 -> {
                        // A 200 with an empty body is treated like any other failure, so the view
                        // always gets either a result or an alert.
                        response.body()?.let {
                            view.getServiceIsChargerFreeResult(it, chargePoint, connectorID)
                            print("Success")
                        } ?: run {
                            view.alertFail()
                        }
                    }

                    // A missing or malformed error body makes the parse or the status read throw,
                    // and that case is caught below, recorded and shown as a failure. Only the
                    // exact status string opens the maintenance screen.
                    503 -> {
                        try {
                            // the error body can only be read once
                            val errorJson = response.errorBody()?.string()
                            val jsonObj = Gson().fromJson(
                                errorJson,
                                MaintainResponse::class.java
                            )
                            if (jsonObj.status == "servicemaintainance") {
                                view.goToMaintain(jsonObj.message)
                            } else {
                                // Logs the raw error JSON so a 503 that is not a maintenance
                                // notice can still be inspected in Crashlytics.
                                FirebaseCrashlytics.getInstance().log("requestServiceIsChargeFree SERVICE_MAINTAIN , status = ${response?.code()} , Error Json = $errorJson")
                                view.alertFail()
                            }
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                            view.alertFail()
                        }
                    }

                    // No alert is shown here, so beyond the hidden progress dialog the view gets
                    // no callback. The next call is built with whatever the preference then
                    // returns for the token.
                    401 -> {
                        mPreference.deleteKey("tokenservice")
                        mPreference.deleteKey("userprofile")
                    }

                    else -> {
                        view.alertFail()
                    }
                }
            }
        })
    }

    /**
     * Sends chargePoint and connectorID in a StartChargeBody. This is the last step of the flow,
     * reached directly from the view or from the two methods below.
     */
    override fun requestServiceStartCharge(chargePoint: String, connectorID: Int) {
        view.showProgressDialog()

        val body = StartChargeBody(chargepoint = chargePoint, connector = connectorID)
        callService().getStartCharge(body).enqueue(object : Callback<StartChargeResponse> {
            override fun onFailure(call: Call<StartChargeResponse>, t: Throwable) {
                view.hideProgressDialog()
                view.alertFail()
            }

            override fun onResponse(
                call: Call<StartChargeResponse>,
                response: Response<StartChargeResponse>
            ) {
                view.hideProgressDialog()

                when (response?.code()) {
                    200 -> {
                        response.body()?.let {
                            // Unlike requestServiceIsChargeFree, only the response is passed on,
                            // not the charge point or connector.
                            view.getServiceStartChargeResult(it)
                        } ?: run {
                            view.alertFail()
                        }
                    }

                    503 -> {
                        try {
                            // the error body can only be read once
                            val errorJson = response.errorBody()?.string()
                            val jsonObj = Gson().fromJson(
                                errorJson,
                                MaintainResponse::class.java
                            )
                            if (jsonObj.status == "servicemaintainance") {
                                view.goToMaintain(jsonObj.message)
                            } else {
                                FirebaseCrashlytics.getInstance().log("requestServiceStartCharge SERVICE_MAINTAIN , status = ${response?.code()} , Error Json = $errorJson")
                                view.alertFail()
                            }
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                            view.alertFail()
                        }
                    }

                    401 -> {
                        mPreference.deleteKey("tokenservice")
                        mPreference.deleteKey("userprofile")
                    }

                    else -> {
                        view.alertFail()
                    }
                }
            }
        })
    }

    /**
     * Looks up the charge point first to decide whether the user must confirm before charging
     * starts.
     */
    override fun confirmStartCharge(chargePoint: String, connectorID: Int) {
        view.showProgressDialog()

        val call = callService()
        call.getChargePointInfo(chargePoint)
            .enqueue(object : Callback<GetChargePointInfoResponse> {
                override fun onFailure(call: Call<GetChargePointInfoResponse>, t: Throwable) {
                    view.hideProgressDialog()
                    view.alertFail()
                }

                override fun onResponse(
                    call: Call<GetChargePointInfoResponse>,
                    response: Response<GetChargePointInfoResponse>
                ) {
                    view.hideProgressDialog()

                    when (response?.code()) {
                        200 -> {
                            response.body()?.let {
                                // Only an explicit true counts as exclusive. For example, if
                                // result is null, isexclusive reads as null, `null == true` is
                                // false, and charging starts without a confirmation dialog.
                                if (it.result?.isexclusive == true) {
                                    // The view gets the charge point and connector back so it can
                                    // call the start step itself once the user confirms.
                                    view.setDialogConfirm(chargePoint, connectorID)
                                } else {
                                    // The nested call shows its own progress dialog right after
                                    // this one was hidden, so the dialog briefly closes and
                                    // reopens.
                                    requestServiceStartCharge(chargePoint, connectorID)
                                }
                            } ?: run {
                                view.alertFail()
                            }
                        }

                        503 -> {
                            try {
                                // the error body can only be read once
                                val errorJson = response.errorBody()?.string()
                                val jsonObj = Gson().fromJson(
                                    errorJson,
                                    MaintainResponse::class.java
                                )
                                if (jsonObj.status == "servicemaintainance") {
                                    view.goToMaintain(jsonObj.message)
                                } else {
                                    // Entries from this path carry the requestServiceStartCharge
                                    // label, so in Crashlytics they look the same as those from
                                    // the start request.
                                    FirebaseCrashlytics.getInstance().log("requestServiceStartCharge SERVICE_MAINTAIN , status = ${response?.code()} , Error Json = $errorJson")
                                    view.alertFail()
                                }
                            } catch (e: Exception) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                                view.alertFail()
                            }
                        }

                        401 -> {
                            mPreference.deleteKey("tokenservice")
                            mPreference.deleteKey("userprofile")
                        }

                        else -> {
                            view.alertFail()
                        }
                    }
                }

            })
    }

    /**
     * Checks the passcode for the charge point and starts charging only when the server reports it
     * valid.
     */
    override fun validatePasscode(passcode: String, chargePointID: String, connectorID: Int) {
        view.showProgressDialog()

        // Only this body, with the real passcode, is sent to the server. The masked copy below is
        // used only in log messages.
        val body = PasscodeValdateBody(chargepointid = chargePointID, passcode = passcode)
        // request description for logging, with the passcode masked
        val bodyString = Gson().toJson(PasscodeValdateBody(chargepointid = chargePointID, passcode = "****"))
        val call = callService()

        call.validatePasscode(body).enqueue(object : Callback<ValidatePasscodeResponse> {
            override fun onFailure(call: Call<ValidatePasscodeResponse>, t: Throwable) {
                view.hideProgressDialog()
                view.alertFail()
                // A network failure logs only the masked request, because there is no response to
                // record.
                FirebaseCrashlytics.getInstance().log("QR validatePasscode , status = FAIL, request = $bodyString")
            }

            override fun onResponse(
                call: Call<ValidatePasscodeResponse>,
                response: Response<ValidatePasscodeResponse>
            ) {
                view.hideProgressDialog()
                when (response?.code()) {
                    200 -> {
                        response.body()?.let {
                            // A null result or isvalid value counts as invalid, so the user sees
                            // the invalid-passcode dialog, not a generic failure.
                            if (it.result?.isvalid == true) {
                                // Charging starts with the same chargePointID and connectorID that
                                // were validated.
                                requestServiceStartCharge(chargePointID, connectorID)
                            } else {
                                view.setDialogPasscodeInvalid()
                            }
                        } ?: run {
                            view.alertFail()
                        }
                    }

                    503 -> {
                        try {
                            // The error body is read inline here and is not kept, so the log line
                            // below can show only the response and body objects, not the JSON
                            // text.
                            val jsonObj = Gson().fromJson(
                                response.errorBody()?.string(),
                                MaintainResponse::class.java
                            )
                            if (jsonObj.status == "servicemaintainance") {
                                view.goToMaintain(jsonObj.message)
                            } else {
                                // Interpolates the errorBody object itself, not its content, which
                                // the parse above already read.
                                FirebaseCrashlytics.getInstance().log("QR validatePasscode , status = ${response?.code()}, request = $bodyString, response = ${response.toString()}, Error = ${response?.errorBody()}")
                                view.alertFail()
                            }
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                            view.alertFail()
                        }
                    }

                    401 -> {
                        mPreference.deleteKey("tokenservice")
                        mPreference.deleteKey("userprofile")
                        // Logs the masked request on 401 as well, after the stored credentials
                        // have been deleted.
                        FirebaseCrashlytics.getInstance().log("QR validatePasscode , status = ${response?.code()}, request = $bodyString, response = ${response?.errorBody()}")
                    }

                    else -> {
                        view.alertFail()
                    }
                }
            }
        })
    }

    /**
     * Builds a new OkHttp client and Retrofit service on every call, reading userToken and
     * language at that moment. A token or language change therefore applies from the next request,
     * including after a 401 clears the keys.
     */
    private fun callService(): ApiService {
        val client = BaseOkHttpClient(
            token = mPreference.userToken,
            lang = mPreference.language
        ).okHttpClient
        val instance = BaseRetrofit(client).getAPIService()
        return instance
    }
}
