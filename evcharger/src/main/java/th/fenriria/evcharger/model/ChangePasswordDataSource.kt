/*
 * Requests a password change for a User and returns a String Observable.
 */
package th.fenriria.evcharger.model

import io.reactivex.Observable

interface ChangePasswordDataSource {
    fun requestChangePassword(user: User):Observable<String>
}
