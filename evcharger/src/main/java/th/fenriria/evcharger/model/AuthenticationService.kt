/*
 * Declares the sign-up and email-availability calls. Each one answers asynchronously through an
 * RxJava Observable of Boolean.
 */
package th.fenriria.evcharger.model

import io.reactivex.Observable
import th.fenriria.evcharger.signup.picker.PickItem

interface AuthenticationService {
    /**
     * The car parameters are nullable, so a sign-up can be requested without any car details.
     */
    fun signUp(
        firstName: String,
        lastName: String,
        telephone: String,
        email: String,
        password: String,
        carBrand: PickItem?,
        carModel: PickItem?,
        carProvince: PickItem?,
        carLicense: String?
    ): Observable<Boolean>

    fun isEmailUsed(email: String): Observable<Boolean>
}
