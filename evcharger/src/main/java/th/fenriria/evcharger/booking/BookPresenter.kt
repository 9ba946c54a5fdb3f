/*
 * Runs the booking flow for a charging station by turning user choices into network calls and
 * their outcomes into calls on the view. A typical path is confirmReserve asking the view for
 * confirmation, then validatePasscode checking the passcode. On a valid passcode it goes to
 * getQRResult when a QR body exists, or to callServiceReserveCharge otherwise. Every call ends in
 * one view reaction: a success callback, the maintenance screen, the failure dialog, or clearing
 * the login. The selected charge type is held in a field between setTypeCharge and getTypeCharge.
 */
package th.fenriria.evcharger.booking

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import th.fenriria.evcharger.model.PasscodeValdateBody
import th.fenriria.evcharger.model.QRBody
import th.fenriria.evcharger.model.ReserveCharge
import th.fenriria.evcharger.model.Station
import th.fenriria.evcharger.model.TypeCharge
import th.fenriria.evcharger.model.remote.ApiService
import th.fenriria.evcharger.model.remote.book.BookRepo
import th.fenriria.evcharger.model.remote.paymentInfo.PaymentInfoRepo
import th.fenriria.evcharger.model.remote.paymentInfo.QR_Payment_Response
import th.fenriria.evcharger.model.remote.response.CustomerStateResponse
import th.fenriria.evcharger.model.remote.response.MaintainResponse
import th.fenriria.evcharger.model.remote.response.ValidatePasscodeResponse
import th.fenriria.evcharger.util.BaseOkHttpClient
import th.fenriria.evcharger.util.BaseRetrofit
import th.fenriria.evcharger.util.preference.MeaPreferenceContact

class BookPresenter (
    val view: BookContract.View,
    val mPreference: MeaPreferenceContact,
    private val remoteBook:BookRepo,
    private val remotePayment:PaymentInfoRepo
) : BookContract.Presenter {

    /**
     * Assigned only by changeState; the other network methods build their own service locally and
     * do not read this field.
     */
    private var apiService: ApiService? = null
    /**
     * Stays null until setTypeCharge runs.
     */
    private var selectedTypeCharge:TypeCharge? = null

    /**
     * setTypeCharge must have run first, because casting a null field to the non-null type throws.
     */
    override fun getTypeCharge(): TypeCharge {
        return selectedTypeCharge as TypeCharge
    }

    override fun setTypeCharge(typeCharge: TypeCharge) {
        selectedTypeCharge = typeCharge
    }


    /**
     * Passes the list straight to the view so the user can pick a type; no filtering happens here.
     */
    override fun showTypeCharge(type: List<TypeCharge>) {
        view.selectTypeCharge(type)
    }

    /**
     * Shows the progress dialog, then hands the request to BookRepo with three callbacks (result,
     * error code, error JSON). Each callback hides the dialog before reacting.
     */
    override fun callServiceReserveCharge(typeValue: TypeCharge, mStation: Station, mode:String) {

        view.showProgressDialog()
        val stationId = mStation.id
        // A station without an id is sent with an empty string rather than null.
        val charge = ReserveCharge(stationId ?: "",
            mode,
            typeValue.id
        )
        // Serialised only so that failure logs can include the request.
        val json_body = Gson().toJson(charge)
        // The token and language are read from preferences at call time, so they reflect the
        // current login.
        remoteBook.setParameter(charge,mPreference.userToken, mPreference.language)
        remoteBook.getReserveCharge(
            {reserveResponse->

                view.hideProgressDialog()
                // A null result from the repo is treated as a failure, not as an empty
                // reservation.
                if (reserveResponse != null) {
                    view.savePreference(typeValue, mStation, mode,reserveResponse)
                } else {
                    view.setDialogFail()
                }
        },
            {errorCode->
            view.hideProgressDialog()

            // Only this exact code clears the login; every other error code is logged and shows
            // the failure dialog.
            if(errorCode=="token_expired"){
                view.clearLogin()
            }else{

                FirebaseCrashlytics.getInstance()
                    .log("callServiceReserveCharge , status = " + errorCode + ", request = " + json_body )
                view.setDialogFail()
            }
            },
            {errorJson->
            view.hideProgressDialog()
            try {
                if(errorJson!=null){
                    // The error body is parsed as a maintenance response. Malformed JSON throws
                    // and ends in the catch below, which shows the failure dialog.
                    val maintain =
                        Gson().fromJson<MaintainResponse>(
                            errorJson,
                            MaintainResponse::class.java
                        )
                    // Only the status string "servicemaintainance" opens the maintenance screen;
                    // any other status counts as a plain failure.
                    if (maintain.status=="servicemaintainance") {
                        view.goToMaintain(maintain.message)
                    }else{
                        FirebaseCrashlytics.getInstance()
                            .log("callServiceReserveCharge SERVICE_MAINTAIN , status = " + maintain.status + " , Error Json = " + errorJson + ", request = "+json_body)
                        view.setDialogFail()
                    }
                }else{
                    view.setDialogFail()
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
                view.setDialogFail()
            }
        })

    }

    /**
     * A null qrBody is passed through unchanged, and validatePasscode later reads null as "reserve
     * directly" rather than "pay by QR".
     */
    override fun confirmReserve(typeCharge: TypeCharge,qrBody: QRBody?, mStation:Station,mode:String) {
        if(qrBody!=null){
            view.setDialogConfirm(typeCharge,qrBody,mStation,mode)
        }else{
            view.setDialogConfirm(typeCharge,null,mStation,mode)
        }
    }


    override fun getQRResult(qrBody: QRBody,typeCharge: TypeCharge){
        // Built without token or language, unlike the BaseOkHttpClient used by changeState and
        // validatePasscode.
        val okHttpClient = OkHttpClient.Builder()
            .build()
        val retrofit = BaseRetrofit(okHttpClient)
        val apiService = retrofit.getAPIService()
        val json_body = Gson().toJson(qrBody)
        apiService.getQRChannel(qrBody).enqueue(object : Callback<QR_Payment_Response> {

            // Transport failures (no connection, timeout) arrive here, not in onResponse.
            override fun onFailure(call: Call<QR_Payment_Response>, t: Throwable) {
                view.setDialogFail()
                view.hideProgressDialog()
                FirebaseCrashlytics.getInstance()
                    .log("getQRResult , status = FAIL, request = $json_body")
            }

            override fun onResponse(call: Call<QR_Payment_Response>, response: Response<QR_Payment_Response>?) {
                view.hideProgressDialog()
                // If the response itself is null, every code check yields null and the else branch
                // shows the failure dialog.
                when {
                    response?.code() == 503 -> {
                        try {
                            // The error body is read as text once. If it is missing, Gson returns
                            // null and reading status throws. The catch turns that into the
                            // failure dialog.
                            val errorJson = response.errorBody()?.string()
                            val maintain =
                                Gson().fromJson<MaintainResponse>(
                                    errorJson,
                                    MaintainResponse::class.java)
                            if (maintain.status == "servicemaintainance") {
                                view.goToMaintain(maintain.message)
                            }else{
                                FirebaseCrashlytics.getInstance()
                                    .log("getQRResult SERVICE_MAINTAIN , status = " + response.code() + ", request = " + json_body + " , Error Json = "+errorJson)
                                view.setDialogFail()
                            }
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                            view.setDialogFail()
                        }
                    }
                    // A 401 removes the stored token and profile keys and logs the call; this
                    // branch opens no dialog.
                    response?.code() == 401 -> {
                        mPreference.deleteKey("tokenservice")
                        mPreference.deleteKey("userprofile")
                        FirebaseCrashlytics.getInstance()
                            .log("getQRResult , status = " + response.code() + ", request = " + json_body + ", response = " + response!!.errorBody())
                    }
                    // For example, a 200 with a non-null body passes result to gotoBankPayment
                    // together with the chosen charge type. The call is logged in both sub-cases.
                    response?.code() == 200 -> {

                        val responseData = response.body()
                        if (responseData != null) {
                            view.gotoBankPayment(responseData.result, typeCharge)
                        } else {
                            view.setDialogFail()
                        }
                        FirebaseCrashlytics.getInstance()
                            .log("getQRResult , status = " + response.code() + ", request = " + json_body + ", response = " + response.toString() + ", Error = " + response.errorBody())
                    }
                    else -> {
                        view.setDialogFail()
                    }
                }

            }
        })
    }

    /**
     * The token and language come from the arguments, not from preferences, and the built service
     * is kept in the field.
     */
    override fun changeState(lang: String, token: String) {
        // default timeout of BaseOkHttpClient
        val okHttpClient = BaseOkHttpClient(token = token, lang = lang).okHttpClient
        //create instance retrofit
        val retrofit = BaseRetrofit(okHttpClient)
        apiService = retrofit.getAPIService()
        apiService!!.getCustomerState().enqueue(object : Callback<CustomerStateResponse> {

            override fun onResponse(call: Call<CustomerStateResponse>, response: Response<CustomerStateResponse>) {
                val customerStateResponse = response.body()
                // Only a 200 reaches the view. Any other HTTP code is silently ignored, and a null
                // body passes null to stateSetup.
                if (response.code() == 200) {
                    view.stateSetup(customerStateResponse?.result)
                }
            }

            // Only transport failures show the failure dialog for this call.
            override fun onFailure(call: Call<CustomerStateResponse>, t: Throwable) {
                view.setDialogFail()
            }

        })
    }

    override fun validatePasscode(
        passcode: String,
        qrBody: QRBody?,
        typeCharge: TypeCharge,
        mStation: Station,
        mode: String
    ) {

        // This body carries the real passcode and is the one sent.
        val ValidateBody = PasscodeValdateBody(
            mStation.id,
            null,
            passcode
        )
        // passcode masked so it never reaches the crash logs
        val json_body = Gson().toJson(PasscodeValdateBody(mStation.id, null, "****"))
        // default timeout of BaseOkHttpClient
        val okHttpClient = BaseOkHttpClient(token = mPreference.userToken, lang = mPreference.language).okHttpClient
        //create instance retrofit
        val retrofit = BaseRetrofit(okHttpClient)

        // This method does not show the progress dialog itself, yet both callbacks hide it.
        retrofit.getAPIService().validatePasscode(ValidateBody)
            .enqueue(object : Callback<ValidatePasscodeResponse> {

                override fun onFailure(call: Call<ValidatePasscodeResponse>, t: Throwable) {
                    view.setDialogFail()
                    view.hideProgressDialog()
                    FirebaseCrashlytics.getInstance()
                        .log("validatePasscode , status = FAIL, request = $json_body")
                }

                override fun onResponse(call: Call<ValidatePasscodeResponse>, response: Response<ValidatePasscodeResponse>?) {
                    view.hideProgressDialog()

                    when{
                        // Same maintenance handling as getQRResult: only the status
                        // "servicemaintainance" opens the maintenance screen. Parse errors go to
                        // the failure dialog.
                        response?.code() == 503 -> {
                            try {
                                val errorJson = response.errorBody()?.string()
                                val maintain =
                                    Gson().fromJson<MaintainResponse>(
                                        errorJson,
                                        MaintainResponse::class.java)
                                if (maintain.status == "servicemaintainance") {
                                    view.goToMaintain(maintain.message)
                                } else {
                                    FirebaseCrashlytics.getInstance()
                                        .log("validatePasscode SERVICE_MAINTAIN , status = " + response.code() + ", request = " + json_body + " , Error Json = "+errorJson)
                                    view.setDialogFail()
                                }
                            } catch (e: Exception) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                                view.setDialogFail()
                            }
                        }
                        // Same as getQRResult: the token and profile keys are removed and the call
                        // is logged, with no dialog.
                        response?.code() == 401 -> {
                            mPreference.deleteKey("tokenservice")
                            mPreference.deleteKey("userprofile")
                            FirebaseCrashlytics.getInstance()
                                .log("validatePasscode , status = " + response.code() + ", request = " + json_body + ", response = " + response!!.errorBody())
                        }
                        response?.code() == 200 -> {
                            val responseData = response.body()
                            if (responseData != null) {
                                // A valid passcode continues the flow. With a QR body it requests
                                // the payment channel. Without one it reserves directly, and
                                // callServiceReserveCharge shows its own progress dialog again.
                                if(responseData.result.isvalid){
                                    if (qrBody != null) {
                                        getQRResult(qrBody,typeCharge)
                                    }else{
                                        callServiceReserveCharge(typeCharge, mStation, mode)
                                    }
                                }else{
                                    // A readable response that reports the passcode as invalid
                                    // gets its own dialog, separate from the generic failure.
                                    view.setDialogPasscodeInvalid()
                                }
                            } else {
                                view.setDialogFail()
                            }

                            // Logged for every 200, including valid and invalid passcodes; the
                            // logged body has the masked passcode.
                            FirebaseCrashlytics.getInstance()
                                .log("validatePasscode , status = " + response.code() + ", request = " + json_body + ", response = " + response.toString() + ", Error = " + response.errorBody())
                        }
                        else -> {
                            // Covers every HTTP code other than 200, 401 and 503, and a null
                            // response.
                            view.setDialogFail()
                        }
                    }

                }
            })
    }



}
