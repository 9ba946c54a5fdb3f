/*
 * Hosts the sign-in screen. It sets up a toolbar that shows only an up arrow, builds the network
 * stack and the presenter, and hides the soft keyboard before leaving. onCreate places or reuses
 * the single fragment in sign_in_layout. It then hands that fragment to the presenter along with a
 * Retrofit-backed data source and the stored language, so the fragment must exist before the
 * presenter is built.
 */
package th.fenriria.evcharger.signin

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.widget.Toolbar

import th.fenriria.evcharger.R
import th.fenriria.evcharger.base.BaseActivity
import th.fenriria.evcharger.model.remote.SignInServiceDataSource
import th.fenriria.evcharger.util.BaseOkHttpClient
import th.fenriria.evcharger.util.BaseRetrofit
import th.fenriria.evcharger.util.preference.MeaPreferenceManager

class SignInActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_in)
        setSupportActionBar(findViewById(R.id.sign_in_toolbar))
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Clearing the title leaves only the navigation icon in the toolbar.
        supportActionBar?.title = null
        findViewById<Toolbar>(R.id.sign_in_toolbar).setNavigationIcon(R.drawable.header_arrow_white)


        val language = MeaPreferenceManager.newInstance(this).language
        // The language read from preferences goes both to the HTTP client and to the presenter.
        val okHttp = BaseOkHttpClient(0, "", language).okHttpClient
        // The activity keeps no reference to the presenter. setRx is applied to the Retrofit
        // wrapper before the API service is taken from it.
        SignInPresenter(findOrCreateSignFragment(),SignInServiceDataSource(BaseRetrofit(okHttp).apply { setRx() }.getAPIService()),language)
    }

    /**
     * Returns the fragment already in sign_in_layout, or creates and adds a new one.
     */
    private fun findOrCreateSignFragment(): SignInFragment {
        // After a configuration change the fragment manager restores the earlier fragment, so this
        // lookup avoids adding a second one.
        return supportFragmentManager.findFragmentById(R.id.sign_in_layout) as? SignInFragment
            ?: SignInFragment.newInstance().also {
            supportFragmentManager.beginTransaction()
                .add(R.id.sign_in_layout, it).commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        // Returns true for every item, so the event counts as handled even for ids other than
        // home.
        return true
    }

    /**
     * Both fields are looked up in the activity's view tree, where the fragment's layout sits. The
     * keyboard is dropped from their windows before the back navigation runs.
     */
    override fun onBackPressed() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        imm.hideSoftInputFromWindow(findViewById<EditText>(R.id.email_edit_text).windowToken, 0)
        imm.hideSoftInputFromWindow(findViewById<EditText>(R.id.password_edit_text).windowToken, 0)
        super.onBackPressed()
    }
}
