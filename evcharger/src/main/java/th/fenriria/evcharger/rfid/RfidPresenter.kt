/*
 * Loads the user's RFID cards for the list screen. created() sends one request keyed by the stored
 * user id and passes the result to the view on the main thread, ignoring errors. destroyed()
 * disposes the request.
 */
package th.fenriria.evcharger.rfid

import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import th.fenriria.evcharger.model.RfidBody
import th.fenriria.evcharger.model.UserProfile
import th.fenriria.evcharger.model.remote.rfid.RfidRepo
import th.fenriria.evcharger.util.preference.MeaPreferenceContact

class RfidPresenter(
    private val view: RfidContract.ViewListener,
    private val preferences: MeaPreferenceContact,
    private val remoteRfid: RfidRepo
) : RfidContract.PresenterListener {

    init {
        view.setPresenter(this)
    }

    private val compositeDisposable by lazy { CompositeDisposable() }

    /**
     * The profile is parsed from the stored JSON on first use and is null when that JSON is empty,
     * so the request then sends an empty user id.
     */
    private val user by lazy {
        if (preferences.userProfile.isNotEmpty()) Gson().fromJson(
            preferences.userProfile,
            UserProfile::class.java
        ) else null
    }

    override fun created() {
        // Errors are ignored here, so the view is not updated when the request fails.
        compositeDisposable.add(
            remoteRfid.getCustomerRFID(
                RfidBody(
                    userId = user?.id ?: ""
                ), preferences.userToken, preferences.language
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result -> view.displayRfids(result) },
                    { e ->
                    }
                )
        )
    }

    override fun start() {
    }

    override fun stop() {

    }

    override fun destroyed() {
        compositeDisposable.dispose()
    }
}
