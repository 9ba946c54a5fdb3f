/*
 * Contract that reports, as an RxJava Observable of Boolean, whether an email is a duplicate.
 */
package th.fenriria.evcharger.model

import io.reactivex.Observable

interface EmailDataSource {
    fun isEmailDuplicate(email: String): Observable<Boolean>
}
