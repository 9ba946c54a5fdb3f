/*
 * Carries a password-reset request from the view to the data source and reports the outcome back.
 * The constructor registers this presenter with the view. requestCheckEmail runs getStatus on an
 * IO thread with a one-minute timeout. On the main thread it passes either the returned string or
 * the error's message to alertResult, and skips delivery if the view is no longer attached.
 */
package th.fenriria.evcharger.forgetpassword

import android.util.Log

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import th.fenriria.evcharger.model.ForgetPasswordDataSource
import th.fenriria.evcharger.model.remote.ForgetPasswordBody

class ForgetPasswordPresenter(
    //คือสิ่งที่ประกาศขึ้น primary constructor ที่อยู่ หลัง class name
    private val view: ForgetPasswordContract.ViewListener,
    private val forgetPasswordDataSource: ForgetPasswordDataSource

) : ForgetPasswordContract.PresenterListener{
    init{
        // Nothing else keeps this presenter, so the view's reference is what holds it.
        view.setPresenter(this)
    }
    override fun start() {

    }
    override fun requestCheckEmail(forgetPasswordBody: ForgetPasswordBody) {
        forgetPasswordDataSource.run {
            // The subscription is not stored, so stop() cannot cancel it. For example, with no
            // value after one minute, a TimeoutException reaches the error branch, and if its
            // message is null alertResult gets "" and shows the generic failure dialog.
            getStatus(forgetPasswordBody)
                .timeout(1, TimeUnit.MINUTES)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe (
                    {
                        if (!view.isAttach()) return@subscribe
                        view.alertResult(it)
                    },
                    {
                        if (!view.isAttach()) return@subscribe
                        //alert message at here.
                        Log.i("Forget",it.message ?: "")
                        view.alertResult(it.message ?: "")
                    }
                )
        }
    }

    override fun requestToSignIn() {
    }

    override fun stop() {

    }



}
