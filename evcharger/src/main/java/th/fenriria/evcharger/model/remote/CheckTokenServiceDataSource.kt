/*
 * Adapts ApiService.checkResetToken to CheckTokenDataSource: the bare token string is wrapped in a
 * TokenBody, and the TokenResponse is emitted as received.
 */
package th.fenriria.evcharger.model.remote

import io.reactivex.Observable

import th.fenriria.evcharger.model.CheckTokenDataSource
import th.fenriria.evcharger.model.TokenBody
import th.fenriria.evcharger.model.remote.response.TokenResponse

class CheckTokenServiceDataSource(private val apiService: ApiService) : CheckTokenDataSource {
    /**
     * Checks the reset-password token of an e-mail link.
     */
    override fun getCheckToken(token: String): Observable<TokenResponse> =
        apiService.checkResetToken(TokenBody(token))
}
