/*
 * Contract for the app's RFID data operations: listing, adding and deleting a customer's RFID
 * entries and listing operators. Every call takes an auth token and a language, and returns an
 * RxJava Single or Completable.
 */
package th.fenriria.evcharger.model.remote.rfid

import com.google.gson.JsonObject

import io.reactivex.Completable
import io.reactivex.Single

import th.fenriria.evcharger.model.Operator
import th.fenriria.evcharger.model.Rfid
import th.fenriria.evcharger.model.RfidBody
import th.fenriria.evcharger.model.remote.response.Response

interface RfidRepo {

    fun getCustomerRFID(body: RfidBody, token: String, lang: String): Single<List<Rfid>>

    fun addCustomerRFID(body: RfidBody, token: String, lang: String): Single<Response<JsonObject>>

    fun deleteCustomerRFID(body: RfidBody, token: String, lang: String): Completable

    fun getOperatorList(token: String, lang: String): Single<List<Operator>>
}
