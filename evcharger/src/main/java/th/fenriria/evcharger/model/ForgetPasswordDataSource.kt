/*
 * Sends a forget-password request body and emits a status string.
 */
package th.fenriria.evcharger.model

import io.reactivex.Observable

import th.fenriria.evcharger.model.remote.ForgetPasswordBody

interface ForgetPasswordDataSource {

    fun getStatus(forgetPasswordBody: ForgetPasswordBody) : Observable<String>

}
