/*
 * Defines a token check as one call that returns an Rx Observable of TokenResponse.
 */
package th.fenriria.evcharger.model

import io.reactivex.Observable

import th.fenriria.evcharger.model.remote.response.TokenResponse

interface CheckTokenDataSource {
    fun getCheckToken(token: String): Observable<TokenResponse>
}
