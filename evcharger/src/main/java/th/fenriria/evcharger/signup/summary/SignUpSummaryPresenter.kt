/*
 * Submits a sign-up built from the details gathered in earlier steps, after showing them for
 * review. The presenter registers itself with the view when constructed. start fills the summary
 * screen from RegistrationInfo. submitRegistration runs the network call on an IO thread, switches
 * back to the main thread and sends the Boolean result, or any error, to the view's dialogs and
 * analytics hooks. stop disposes the pending call so that no callback reaches the view after it
 * has gone.
 */
package th.fenriria.evcharger.signup.summary

import android.util.Log

import com.google.firebase.analytics.FirebaseAnalytics

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import th.fenriria.evcharger.model.AuthenticationService
import th.fenriria.evcharger.signup.picker.PickItem

class SignUpSummaryPresenter(private val view: SignUpSummaryContract.View,
                             private val info: RegistrationInfo,
                             private val authentication: AuthenticationService) : SignUpSummaryContract.Presenter {
    /**
     * Holds the in-flight sign-up subscription so that stop can cancel it; each submit replaces
     * it.
     */
    private var disposable: Disposable? = null
    private val compositeDisposable = CompositeDisposable()

    init {
        view.setPresenter(this)
    }

    override fun submitRegistration(mFirebaseAnalytic: FirebaseAnalytics) {

        // If the call emits nothing within 60 seconds it fails with a timeout and ends in the
        // error branch below, so the user sees the fail dialog instead of waiting without end.
        disposable = authentication.signUp(
                info.firstName,
                info.lastName,
                info.telephone,
                info.email,
                info.password,
                info.brand,
                info.model,
                info.province,
                info.carNumber
        ).subscribeOn(Schedulers.io())
                .timeout(60, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        { result ->
                            view.hideProgressDialog()
                            // A false result is a refusal from the service, not an error, yet it
                            // ends with the same fail dialog and fail event as a thrown error.
                            if (result) {
                                view.logEventSignUpSuccess()
                                view.goToSuccess()
                            } else {
                                view.showFailDialog()
                                view.logEventSignUpFail()
                            }
                        },
                        { t ->
                            view.hideProgressDialog()
                            Log.e("Submit", t.toString())
                            view.showFailDialog()
                            view.logEventSignUpFail()
                        },
                        { compositeDisposable.clear() },
                        { d -> compositeDisposable.add(d) })

    }

    override fun start() {
        // Arguments are positional and lastName comes last, after province. A missing optional
        // field shows as "-", so a null brand displays "-" in place of its name.
        view.displayInformation(info.firstName,
                info.email,
                info.brand?.name ?: "-",
                info.model?.name ?: "-",
                info.carNumber ?: "-",
                info.province?.name ?: "-",
                info.lastName)
    }

    override fun stop() {
        disposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    data class RegistrationInfo(val email: String,
                                val password: String,
                                val firstName: String,
                                val lastName: String,
                                val telephone: String,
                                val brand: PickItem?,
                                val model: PickItem?,
                                val province: PickItem?,
                                val carNumber: String?)
}
