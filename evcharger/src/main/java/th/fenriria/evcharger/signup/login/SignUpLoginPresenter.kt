/*
 * Runs the sign-up email and password step: three field checks answer through callbacks with texts
 * from the MessageSource, and submit asks AuthenticationService whether the email is already used.
 * The view is told which presenter to use when this object is built, so it must exist before any
 * view method calls back. The view has its progress indicator shown before the service call and
 * hidden again on both the success and the error path.
 */
package th.fenriria.evcharger.signup.login

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import th.fenriria.evcharger.model.AuthenticationService
import th.fenriria.evcharger.model.Validator

class SignUpLoginPresenter(private val view:SignUpLoginContract.View,
                           private val message: SignUpLoginContract.MessageSource,
                           private val authentication: AuthenticationService):
    SignUpLoginContract.Presenter {
    init {
        // The view receives this presenter during construction, so building the presenter is
        // enough to connect the two.
        view.setPresenter(this)
    }

    override fun validateEmail(email:String, result: (Boolean, String?) -> Unit) {
        if(!Validator.isEmailMatch(email)){
            result(false,message.getMalFormEmail())
        } else {
            result(true,null)
        }
    }

    override fun validatePassword(password:String, result: (Boolean, String?) -> Unit) {
        if(!Validator.isPasswordMatch(password)){
            result(false,message.getMalFormPassword())
        } else {
            result(true,null)
        }
    }

    override fun comparePassword(password: String, confirmPassword: String, result: (Boolean, String?) -> Unit) {
        // Plain string equality, so the check is case-sensitive and two empty strings count as a
        // match.
        if(password != confirmPassword){
            result(false,message.getMismatchPassword())
        } else {
            result(true,null)
        }
    }

    override fun submit(email: String, password: String, confirmPassword: String) {
        view.showProgress()
       // The result is delayed by 1000 ms, and the 60 s timeout sits after the delay, so a slow
       // service fails with a timeout error. The work runs on the io scheduler and the callbacks
       // run on the Android main thread.
       authentication.isEmailUsed(email)
           .delay(1000,TimeUnit.MILLISECONDS)
           .timeout(60,TimeUnit.SECONDS)
           .subscribeOn(Schedulers.io())
           .observeOn(AndroidSchedulers.mainThread())
           .subscribe(Consumer {
               view.hideProgress()
               // A false flag means the email is free, so the flow moves on. True shows the
               // duplicate-email message.
               if(!it){
                   view.goNextStep()
               } else {
                   view.displayDuplicateEmail()
               }
           }, Consumer {
               // Any failure, including the timeout, reaches here and shows the generic service
               // error.
               view.hideProgress()
               view.displayError(message.getServiceError())
           })
    }

    override fun start() {
    }

    override fun stop() {
    }

}
