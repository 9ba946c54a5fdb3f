/*
 * Implements AuthenticationService over ApiService: each call packs its arguments into a
 * string-keyed map, sends that map in a single ApiService request and reduces the response
 * Observable to one Boolean read from the response.
 */
package th.fenriria.evcharger.model.remote

import io.reactivex.Observable

import th.fenriria.evcharger.model.AuthenticationService
import th.fenriria.evcharger.signup.picker.PickItem

class RemoteAuthenticationService(private val apiService: ApiService) : AuthenticationService {
    override fun isEmailUsed(email: String): Observable<Boolean> {
        val map = HashMap<String, Any>()
        map["email"] = email

        // Emits the isDuplicate flag of the response, so true means the server reports the email
        // as already present.
        return apiService.getCheckEmail(map).map { it.isDuplicate }
    }

    override fun signUp(
        firstName: String,
        lastName: String,
        telephone: String,
        email: String,
        password: String,
        carBrand: PickItem?,
        carModel: PickItem?,
        carProvince: PickItem?,
        carLicense: String?
    ): Observable<Boolean> {
        val map = HashMap<String, Any>()
        map["name"] = firstName
        map["lastname"] = lastName
        map["telephone"] = telephone
        map["email"] = email
        map["password"] = password
        // Optional car details are added only when they are given, so a null item or license
        // leaves its key out of the map; for example, with only carBrand set, the map gains
        // carbrandid but not carmodelid, provinceid or carlicense.
        carBrand?.let { map["carbrandid"] = it.id }
        carModel?.let { map["carmodelid"] = it.id }
        carProvince?.let { map["provinceid"] = it.id }
        carLicense?.let { map["carlicense"] = it }

        // Request errors pass through map unchanged; only successful responses become isSuccess.
        return apiService.signUp(map).map { it.isSuccess }
    }
}
