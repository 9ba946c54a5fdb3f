/*
 * Satisfies SignInDataSource by passing the SignInUser straight to ApiService.getSignIn and
 * returning that Observable of SignInResponse unchanged.
 */
package th.fenriria.evcharger.model.remote

import io.reactivex.Observable

import th.fenriria.evcharger.model.SignInDataSource
import th.fenriria.evcharger.model.SignInUser
import th.fenriria.evcharger.model.remote.response.SignInResponse

class SignInServiceDataSource(private val apiService: ApiService) : SignInDataSource {

    override fun getSignIn(signInUser: SignInUser): Observable<SignInResponse> = apiService.getSignIn(signInUser)
}
