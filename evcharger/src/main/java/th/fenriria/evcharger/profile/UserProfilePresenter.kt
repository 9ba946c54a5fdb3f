/*
 * Connects the user profile screen to the backend. Each request method builds a new OkHttp client
 * with the token and language it is given, makes a Retrofit service from that client, and enqueues
 * one call whose callback reports back to the view. The presenter keeps no state of its own apart
 * from the view, and it registers itself on that view when it is constructed. Only the profile
 * fetch and the profile update hide the progress dialog. Car deletion and the nearby-car setting
 * only raise alerts. Failures pass a flag to alertFail: true from the profile fetch and false from
 * the other three requests.
 */
package th.fenriria.evcharger.profile

import com.google.gson.Gson

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import th.fenriria.evcharger.model.DeleteCustomerCarBody
import th.fenriria.evcharger.model.UpdateCarForNearbyBody
import th.fenriria.evcharger.model.UserProfileBody
import th.fenriria.evcharger.model.remote.response.CustomerProfileResponse
import th.fenriria.evcharger.model.remote.response.DeleteCustomerCarResponse
import th.fenriria.evcharger.model.remote.response.MaintainResponse
import th.fenriria.evcharger.model.remote.response.StatusResponse
import th.fenriria.evcharger.model.remote.response.UpdateUserProfileResponse
import th.fenriria.evcharger.util.BaseOkHttpClient
import th.fenriria.evcharger.util.BaseRetrofit

class UserProfilePresenter(val view: UserProfileContract.View) : UserProfileContract.Presenter {

    init {
        // Because this runs in init, the view holds this presenter as soon as the object exists,
        // before any request method can be called.
        view.setPresenter(this)
    }

    override fun requestBack() {
        // The view is asked to confirm leaving only when it reports unsaved profile changes. With
        // no changes, this method makes no call on the view.
        if (view.isUserProfileChange())
            view.alertBack()
    }

    override fun getCustomerProfile(language: String, token: String) {
        // The client and service are rebuilt on every call, so each request carries exactly the
        // token and language passed in now.
        val okHttpClient = BaseOkHttpClient(token = token, lang = language).okHttpClient
        val apiService = BaseRetrofit(okHttpClient).getAPIService()
        apiService.customerProfile
                .enqueue( object : Callback<CustomerProfileResponse>{
                    override fun onResponse(call: Call<CustomerProfileResponse>?, response: Response<CustomerProfileResponse>?) {
                        // The dialog is hidden before any branching, so every server reply ends
                        // with it hidden, whatever the outcome.
                        view.hideProgressDialog()
                        val customerProfileResponse = response?.body()

                        // A null response, a null body or any status other than "success" shows
                        // the failure alert, except a 503, which is handled below.
                        if (customerProfileResponse?.status == "success") {
                            view.setCustomerProfileDetail(customerProfileResponse.result)
                        } else if (response?.code() != 503) {
                            view.alertFail(true)

                        }
                        // A 503 body tells whether the service is under maintenance
                        if (response != null && response.code() == 503) {
                            // The error body is read as a string once. A missing or unparsable
                            // body makes the status access below throw, and the catch turns that
                            // into the same failure alert as a non-maintenance 503.
                            val json: String? = response.errorBody()?.string()
                            try {
                                val errorResponse = Gson().fromJson(json, MaintainResponse::class.java)

                                if (errorResponse.status == "servicemaintainance")
                                    view.goToMaintain(errorResponse.message)
                                else
                                    view.alertFail(true)
                            } catch (e: Exception) {
                                view.alertFail(true)
                            }
                        }
                    }

                    override fun onFailure(call: Call<CustomerProfileResponse>?, t: Throwable?) {
                        // A transport failure, such as no connection or a timeout, gets the same
                        // alert as a rejected reply.
                        view.alertFail(true)
                        view.hideProgressDialog()
                    }
                })
    }

    override fun updateCustomerProfile(userProfileBody: UserProfileBody, token: String, language: String) {
        val okHttpClient = BaseOkHttpClient(token = token, lang = language).okHttpClient
        val apiService = BaseRetrofit(okHttpClient).getAPIService()
        apiService.updateCustomerProfile(userProfileBody)
                .enqueue(object : Callback<UpdateUserProfileResponse> {
                    override fun onResponse(call: Call<UpdateUserProfileResponse>, response: Response<UpdateUserProfileResponse>?) {

                        view.hideProgressDialog()
                        // The safe calls send a null response, a null body and any non-success
                        // status to alertFail(false). No maintenance check is made here.
                        if (response?.body()?.status == "success") {
                            view.saveUpdateUserProfile()
                        } else {
                            view.alertFail(false)

                        }
                    }

                    override fun onFailure(call: Call<UpdateUserProfileResponse>, t: Throwable) {
                        view.alertFail(false)
                        view.hideProgressDialog()
                    }
                })

    }

    override fun deleteCustomerCar(customerCarId: String, token: String, language: String) {
        val okHttpClient = BaseOkHttpClient(token = token, lang = language).okHttpClient
        val apiService = BaseRetrofit(okHttpClient).getAPIService()
        // The request body carries only the car id.
        apiService.deleteCustomerCar(DeleteCustomerCarBody(customerCarId))
                .enqueue(object : Callback<DeleteCustomerCarResponse> {
                    override fun onResponse(call: Call<DeleteCustomerCarResponse>, response: Response<DeleteCustomerCarResponse>?) {

                        val deleteCustomerCarResponse = response?.body()

                        if (deleteCustomerCarResponse?.status == "success") {
                            // On success the view only refreshes its car list. This flow never
                            // touches the progress dialog.
                            view.updateCarList()
                        } else {
                            view.alertFail(false)

                        }
                    }

                    override fun onFailure(call: Call<DeleteCustomerCarResponse>, t: Throwable) {
                        view.alertFail(false)
                    }
                })
    }

    override fun updateCarForNearby(useCarForNearby: Boolean, token: String, language: String) {
        val okHttpClient = BaseOkHttpClient(token = token, lang = language).okHttpClient
        val apiService = BaseRetrofit(okHttpClient).getAPIService()
        apiService.updateCarForNearby(UpdateCarForNearbyBody(useCarForNearby))
                .enqueue(object : Callback<StatusResponse> {
                    override fun onResponse(call: Call<StatusResponse>, response: Response<StatusResponse>?) {
                        val updateCarForNearbyResponse = response?.body()

                        // Only a failure is reported. A successful reply causes no call on the
                        // view.
                        if (updateCarForNearbyResponse?.status != "success") {
                            view.alertFail(false)

                        }
                    }

                    override fun onFailure(call: Call<StatusResponse>, t: Throwable) {
                        view.alertFail(false)
                    }
                })
    }

    override fun start() {

    }

    override fun stop() {

    }

}
