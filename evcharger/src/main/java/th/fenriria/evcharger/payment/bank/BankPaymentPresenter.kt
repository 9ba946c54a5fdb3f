/*
 * Fetches the customer state from the remote API and hands it to the bank payment view, either
 * asynchronously through a callback or synchronously with execute. Each call builds a new OkHttp
 * client from the token and language, wraps it in a Retrofit instance and stores the resulting
 * service in apiService, replacing the previous one. The presenter registers itself with the view
 * during construction, so the view must already exist when the presenter is created.
 */
package th.fenriria.evcharger.payment.bank

import th.fenriria.evcharger.model.remote.ApiService
import th.fenriria.evcharger.model.remote.response.CustomerStateResponse
import th.fenriria.evcharger.util.BaseOkHttpClient
import th.fenriria.evcharger.util.BaseRetrofit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

class BankPaymentPresenter(val view: BankPaymentContract.View) : BankPaymentContract.Presenter {
    override fun stop() {
        TODO("Not yet implemented")
    }

    override fun start() {

    }

    /**
     * Null until the first changeState or changeStateNow call, then reassigned on every call.
     */
    private var apiService: ApiService? = null



    init {
        view.setPresenter(this)
    }

    override fun changeState(lang: String, token: String) {
        BaseOkHttpClient(token = token, lang = lang).apply {
            val simpleOkHttpClient = okHttpClient
            val baseRetrofit = BaseRetrofit(simpleOkHttpClient)
            apiService = baseRetrofit.getAPIService()
            // enqueue returns at once and the callback runs later, on the main thread under
            // Retrofit's Android defaults, so the view methods run after this method has returned.
            apiService!!.getCustomerState().enqueue(object : Callback<CustomerStateResponse> {
                override fun onResponse(
                    call: Call<CustomerStateResponse>,
                    response: Response<CustomerStateResponse>
                ) {
                    val state = response.body()
                    // HTTP 200 updates the state, other codes show the failure dialog; state?.result
                    // passes null to stateSetup when the body is empty.
                    when (response.code()) {
                        200 -> {
                            view.stateSetup(state?.result)
                        }
                        else -> {
                            if (view.isAttach()) view.setDialogFail()
                        }
                    }
                }

                // Network errors and unparseable bodies end up here and show the fail dialog.
                override fun onFailure(call: Call<CustomerStateResponse>, t: Throwable) {
                    view.setDialogFail()
                }

            })
        }
    }


    @Throws(IOException::class)
    override fun changeStateNow(lang: String, token: String) {
        BaseOkHttpClient(token = token, lang = lang).apply {
            val simpleOkHttpClient = okHttpClient
            val baseRetrofit = BaseRetrofit(simpleOkHttpClient)
            apiService = baseRetrofit.getAPIService()
            val response = apiService!!.getCustomerState().execute()
            // Non-2xx responses produce no view call here, whereas changeState shows the fail
            // dialog for them.
            if (response.isSuccessful){
                view.stateSetup(response.body()!!.result)
            }
        }
    }

}
