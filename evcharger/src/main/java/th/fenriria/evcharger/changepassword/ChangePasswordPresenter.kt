/*
 * Runs the password-change screen's two network calls: on start it checks the token given at
 * construction, and later it submits a password change for a User. Both calls run on the RxJava io
 * scheduler and deliver results on the Android main thread. Each result is dropped if the view is
 * no longer attached. Failures do not reach the view as exceptions; they become the same view
 * callbacks that success uses. The init block registers this presenter with the view, so the view
 * has its presenter as soon as it is constructed.
 */
package th.fenriria.evcharger.changepassword

import android.util.Log

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import th.fenriria.evcharger.model.ChangePasswordDataSource
import th.fenriria.evcharger.model.CheckTokenDataSource
import th.fenriria.evcharger.model.User
import th.fenriria.evcharger.model.remote.response.TokenResponse

class ChangePasswordPresenter(private val view: ChangePasswordContract.View,
                              private val checkTokenDataSource: CheckTokenDataSource,
                              private val changePasswordDataSource: ChangePasswordDataSource,
                              private val token: String) : ChangePasswordContract.PresenterListener {

    init {
        view.setPresenter(this)
    }

    override fun requestLogin() {
        view.gotoLogin()
    }

    override fun requestCheckToken(token: String) {

       checkTokenDataSource.getCheckToken(token)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                   // Guards against touching a view that was removed while the request ran.
                   if (!view.isAttach()) return@subscribe
                   Log.i("status",it.status)
                    view.showResultCheckToken(it)
                },{
                    if (!view.isAttach()) return@subscribe
                    Log.i("Check token",it.toString())
                    // On any error the view still gets a TokenResponse, built locally here instead
                    // of coming from the server.
                    val tokenResponse = TokenResponse("","null")
                    view.showResultCheckToken(tokenResponse)
                })
    }


    override fun requestChangePassword(user: User) {
        changePasswordDataSource.requestChangePassword(user)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (!view.isAttach()) return@subscribe
                    view.showResultChangePassword(it)
                    // The dialog is dismissed only after the result is shown, on both the success
                    // and error paths.
                    view.dimisDialog()
                    Log.i("Change password",it)
                },{ e->
                    if (!view.isAttach()) return@subscribe
                    view.dimisDialog()
                    // Errors reach the view as the literal text "fail" instead of a server
                    // message.
                    view.showResultChangePassword("fail")
                    Log.i("Change password",e.toString())

                })
    }

    /**
     * Uses the token captured at construction, not one supplied by the view.
     */
    override fun start() {
        requestCheckToken(token)
    }

    override fun stop() {

    }
}
