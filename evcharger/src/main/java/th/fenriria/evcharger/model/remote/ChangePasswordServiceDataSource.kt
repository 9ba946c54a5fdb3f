/*
 * Adapts ApiService.changePassword to ChangePasswordDataSource, reducing the reply to its status
 * string; errors from the request pass through map unchanged.
 */
package th.fenriria.evcharger.model.remote

import io.reactivex.Observable

import th.fenriria.evcharger.model.ChangePasswordDataSource
import th.fenriria.evcharger.model.User

class ChangePasswordServiceDataSource(private val apiService: ApiService) : ChangePasswordDataSource {
    /**
     * Emits the server's status, e.g. "success".
     */
    override fun requestChangePassword(user: User): Observable<String> =
        apiService.changePassword(user).map { it.status }
}
