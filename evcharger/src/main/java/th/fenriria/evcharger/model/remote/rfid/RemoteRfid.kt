/*
 * Implements RfidRepo by building a new OkHttp client and Retrofit API service on every call,
 * carrying the caller's token and language, then calling the matching endpoint. The two list calls
 * unwrap the response's result. Adding returns the whole response unchanged. Deleting keeps only
 * success or failure.
 */
package th.fenriria.evcharger.model.remote.rfid

import com.google.gson.JsonObject

import io.reactivex.Completable
import io.reactivex.Single

import th.fenriria.evcharger.model.Operator
import th.fenriria.evcharger.model.Rfid
import th.fenriria.evcharger.model.RfidBody
import th.fenriria.evcharger.model.remote.response.Response
import th.fenriria.evcharger.util.BaseOkHttpClient
import th.fenriria.evcharger.util.BaseRetrofit

class RemoteRfid : RfidRepo {

    override fun getCustomerRFID(body: RfidBody, token: String, lang: String): Single<List<Rfid>> {
        // setRx is applied inside apply, before getAPIService runs; the same chain repeats in each
        // method, so no client or service is shared between calls.
        val api = BaseOkHttpClient(token = token, lang = lang).okHttpClient
            .let { BaseRetrofit(it).apply { setRx() } }
            .getAPIService()
        return api.getCustomerRFID(body)
                .map { it.result.orEmpty() }
    }

    override fun addCustomerRFID(body: RfidBody, token: String, lang: String): Single<Response<JsonObject>> {
        val api = BaseOkHttpClient(token = token, lang = lang).okHttpClient
            .let { BaseRetrofit(it).apply { setRx() } }
            .getAPIService()
        return api.addCustomerRFID(body)
    }

    override fun deleteCustomerRFID(body: RfidBody, token: String, lang: String): Completable {
        val api = BaseOkHttpClient(token = token, lang = lang).okHttpClient
            .let { BaseRetrofit(it).apply { setRx() } }
            .getAPIService()
        // ignoreElement drops the response body: the Completable completes when the call succeeds
        // and passes on any error.
        return api.deleteCustomerRFID(body).ignoreElement()
    }

    override fun getOperatorList(token: String, lang: String): Single<List<Operator>> {
        val api = BaseOkHttpClient(token = token, lang = lang).okHttpClient
            .let { BaseRetrofit(it).apply { setRx() } }
            .getAPIService()
        return api.getOperatorList()
                .map { it.result.orEmpty() }
    }
}
