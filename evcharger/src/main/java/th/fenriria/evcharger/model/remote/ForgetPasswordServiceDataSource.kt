/*
 * Checks an email for password reset through the injected ApiService and maps each response to its
 * status string alone, dropping every other field.
 */
package th.fenriria.evcharger.model.remote

import io.reactivex.Observable

import th.fenriria.evcharger.model.ForgetPasswordDataSource

class ForgetPasswordServiceDataSource(private val apiService: ApiService) : ForgetPasswordDataSource {
    override fun getStatus(forgetPasswordBody: ForgetPasswordBody): Observable<String> {
        return apiService.getCheckEmailForgetPasswordStatus(forgetPasswordBody)
            .map {
                it.status
            }
    }
}
