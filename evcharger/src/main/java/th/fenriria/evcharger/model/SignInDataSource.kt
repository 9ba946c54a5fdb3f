/*
 * Source of sign-in results, each delivered as an RxJava Observable of SignInResponse.
 */
package th.fenriria.evcharger.model

import io.reactivex.Observable

import th.fenriria.evcharger.model.remote.response.SignInResponse

interface SignInDataSource {
    fun getSignIn(signInUser: SignInUser): Observable<SignInResponse>
}
