/*
 * Hosts a multi-step sign-up wizard in one frame: login details, car, personal info, summary and
 * success. Each step's fragment calls back into this activity. The activity stores the values it
 * collects in the data Bundle, then builds the next step's presenter around a found-or-created
 * fragment. The Bundle is saved under SIGN_UP_DATA and restored in onCreate, so the entries
 * survive recreation. A single ApiService, built in onCreate with an empty token, backs the remote
 * data sources of every step.
 */
package th.fenriria.evcharger.signup

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import th.fenriria.evcharger.R
import th.fenriria.evcharger.base.BaseActivity
import th.fenriria.evcharger.model.remote.ApiService
import th.fenriria.evcharger.model.remote.RemoteAuthenticationService
import th.fenriria.evcharger.model.remote.RemoteLookUpDataSource
import th.fenriria.evcharger.signup.car.SignUpCarFragment
import th.fenriria.evcharger.signup.car.SignUpCarPresenter
import th.fenriria.evcharger.signup.info.SignUpInfoFragment
import th.fenriria.evcharger.signup.info.SignUpInfoPresenter
import th.fenriria.evcharger.signup.login.SignUpLoginFragment
import th.fenriria.evcharger.signup.login.SignUpLoginMessage
import th.fenriria.evcharger.signup.login.SignUpLoginPresenter
import th.fenriria.evcharger.signup.picker.PickItem
import th.fenriria.evcharger.signup.success.SignUpSuccessFragment
import th.fenriria.evcharger.signup.success.SignUpSuccessPresenter
import th.fenriria.evcharger.signup.summary.SignUpSummaryFragment
import th.fenriria.evcharger.signup.summary.SignUpSummaryPresenter
import th.fenriria.evcharger.util.BaseOkHttpClient
import th.fenriria.evcharger.util.BaseRetrofit
import th.fenriria.evcharger.util.EncryptPassword
import th.fenriria.evcharger.util.preference.MeaPreferenceManager

class SignUpActivity : BaseActivity(),
    SignUpLoginFragment.OnInteractionListener,
    SignUpCarFragment.OnInteractionListener,
    SignUpInfoFragment.OnInteractionListener,
    SignUpSummaryFragment.OnInteractionListener {

    /**
     * Assigned in onCreate. The step callbacks read it when they build their data sources.
     */
    private lateinit var apiService: ApiService
    /**
     * Holds the collected entries under keys such as EMAIL, PASSWORD, CAR_BRAND and FIRST_NAME.
     * Later steps add to it and never clear it.
     */
    private val data = Bundle()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Earlier step values are restored into data here, so getRegistrationInfo still sees them
        // after a configuration change.
        savedInstanceState?.getBundle("SIGN_UP_DATA")?.let { data.putAll(it) }
        setContentView(R.layout.activity_sign_up)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.apply {
            title = null
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(R.drawable.header_arrow_black)
        }
        // The token is empty because no user is signed in during sign-up. Only the stored language
        // is sent.
        val retrofit = BaseRetrofit(
            BaseOkHttpClient(
                token = "",
                lang = MeaPreferenceManager.newInstance(this).language
            ).okHttpClient
        )
        // setRx is called before getAPIService, and the shared service is taken from this retrofit
        // afterwards.
        retrofit.setRx()
        apiService = retrofit.getAPIService()

        // The activity keeps no reference to the presenter. The presenter is only constructed with
        // the first step's fragment, its message helper and the authentication service.
        SignUpLoginPresenter(
            findOrCreateLoginFragment(),
            SignUpLoginMessage(this),
            RemoteAuthenticationService(apiService)
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBundle("SIGN_UP_DATA", data)
    }

    override fun onSupportNavigateUp(): Boolean {
        // The step is popped first. The keyboard is then hidden only if a confirm-password field
        // is present in the current layout.
        onBackPressed()
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if(findViewById<AppCompatEditText>(R.id.text_confirm_password) != null) {
            inputMethodManager.hideSoftInputFromWindow(
                findViewById<AppCompatEditText>(R.id.text_confirm_password).windowToken, 0
            )
        }

        return true
    }

    override fun onAssignLoginFinish(email: String, password: String) {

        // Encrypt password with SHA256
        val sha256 = EncryptPassword.newInstance().sha256(password)

        // Push encrypted to data
        data.putString("EMAIL", email)
        // Only the hash is put into data, so the saved instance state never holds the plain
        // password.
        data.putString("PASSWORD", sha256)

        // The car step gets lookup data from the shared service, plus the language read through
        // baseContext.
        SignUpCarPresenter(
            findOrCreateCarFragment(),
            RemoteLookUpDataSource(apiService),
            MeaPreferenceManager.newInstance(this.baseContext).language
        )
    }

    override fun onAssignCarFinish(
        pickBrand: PickItem,
        pickModel: PickItem,
        pickProvince: PickItem,
        carNumber: String
    ) {
        data.putParcelable("CAR_BRAND", pickBrand)
        data.putParcelable("CAR_MODEL", pickModel)
        data.putParcelable("CAR_PROVINCE", pickProvince)
        data.putString("CAR_NUMBER", carNumber)
        // Storing the car values and skipping both go on to the info step. After a skip the CAR_
        // keys stay unset, unless an earlier pass already stored them.
        onSkipAssignCar()

    }

    override fun onSkipAssignCar() {
        SignUpInfoPresenter(findOrCreateInfoFragment())
    }

    override fun onAssignInfoFinish(
        firstName: String,
        lastName: String,
        telephone: String
    ) {

        // Push information to data
        data.putString("FIRST_NAME", firstName)
        data.putString("LAST_NAME", lastName)
        // Once this step is done, data holds every text field the summary needs, so the
        // registration info is built from it right here.
        data.putString("TELEPHONE", telephone)

        SignUpSummaryPresenter(
            findOrCreateSummaryFragment(),
            getRegistrationInfo(data),
            RemoteAuthenticationService(apiService)
        )
    }

    /**
     * The string templates turn a missing key into the text "null"; for example, an absent
     * TELEPHONE gives "null". The car fields use the raw getters and stay null when the car step
     * was skipped.
     */
    private fun getRegistrationInfo(data: Bundle) : SignUpSummaryPresenter.RegistrationInfo {
        return SignUpSummaryPresenter.RegistrationInfo(
            email = "${data.getString("EMAIL")}",
            password = "${data.getString("PASSWORD")}",
            firstName = "${data.getString("FIRST_NAME")}",
            lastName = "${data.getString("LAST_NAME")}",
            telephone = "${data.getString("TELEPHONE")}",
            brand = data.getParcelable("CAR_BRAND"),
            model = data.getParcelable("CAR_MODEL"),
            province = data.getParcelable("CAR_PROVINCE"),
            carNumber = data.getString("CAR_NUMBER")
        )
    }

    override fun onSignUpSuccess() {
        // The up arrow is turned off on the success screen, so the toolbar offers no way back into
        // the wizard.
        supportActionBar?.apply {
            title = null
            setDisplayHomeAsUpEnabled(false)
            setDisplayShowHomeEnabled(false)
        }
        SignUpSuccessPresenter(
            findOrCreateSuccessFragment(),
            "${data.getString("FIRST_NAME")}",
            "${data.getString("LAST_NAME")}",
            "${data.getString("EMAIL")}"

        )
    }

    private fun findOrCreateLoginFragment(): SignUpLoginFragment {
        // Tagging with the class name lets a recreated activity find the existing fragment, so no
        // duplicate is added to the frame.
        val tag = SignUpLoginFragment::class.java.name
        var frag = supportFragmentManager.findFragmentByTag(tag) as SignUpLoginFragment?
        if (frag == null) {
            frag = SignUpLoginFragment()
            // The login step is committed without addToBackStack, so it is the root of the wizard.
            // Each later step adds a back-stack entry, so Back returns to the previous step.
            supportFragmentManager.beginTransaction()
                .replace(R.id.frame, frag, tag)
                .commit()
        }
        return frag
    }

    private fun findOrCreateCarFragment(): SignUpCarFragment {
        val tag = SignUpCarFragment::class.java.name
        var frag = supportFragmentManager.findFragmentByTag(tag) as SignUpCarFragment?
        if (frag == null) {
            frag = SignUpCarFragment()
            // commit is asynchronous, so the fragment is attached later, while the caller builds
            // its presenter on the returned instance straight away.
            supportFragmentManager.beginTransaction()
                .replace(R.id.frame, frag, tag)
                .addToBackStack(tag)
                .commit()
        }
        return frag
    }

    private fun findOrCreateInfoFragment(): SignUpInfoFragment {
        val tag = SignUpInfoFragment::class.java.name
        // This follows the same find-or-create pattern, with a back-stack entry so Back returns to
        // the car step.
        var frag = supportFragmentManager.findFragmentByTag(tag) as SignUpInfoFragment?
        if (frag == null) {
            frag = SignUpInfoFragment()
            supportFragmentManager.beginTransaction()
                .replace(R.id.frame, frag, tag)
                .addToBackStack(tag)
                .commit()
        }
        return frag
    }

    private fun findOrCreateSummaryFragment(): SignUpSummaryFragment {
        val tag = SignUpSummaryFragment::class.java.name
        // The summary fragment is reused by tag, so coming back to this step pairs the existing
        // fragment with a new presenter.
        var frag = supportFragmentManager.findFragmentByTag(tag) as SignUpSummaryFragment?
        if (frag == null) {
            frag = SignUpSummaryFragment()
            supportFragmentManager.beginTransaction()
                .replace(R.id.frame, frag, tag)
                .addToBackStack(tag)
                .commit()
        }
        return frag
    }

    private fun findOrCreateSuccessFragment(): SignUpSuccessFragment {
        val tag = SignUpSuccessFragment::class.java.name
        // The success step also goes on the back stack, so a system Back press still returns to
        // the summary.
        var frag = supportFragmentManager.findFragmentByTag(tag) as SignUpSuccessFragment?
        if (frag == null) {
            frag = SignUpSuccessFragment()
            supportFragmentManager.beginTransaction()
                .replace(R.id.frame, frag, tag)
                .addToBackStack(tag)
                .commit()
        }
        return frag
    }

}
