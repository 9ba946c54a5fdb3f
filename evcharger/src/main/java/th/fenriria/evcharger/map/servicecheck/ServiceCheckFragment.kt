/*
 * Opens a URL, passed in through the fragment arguments, in a Chrome Custom Tab. In
 * onActivityCreated, the fragment starts an asynchronous bind to Chrome's custom tabs service and
 * then launches the tab straight away, without waiting for the connection. When the service
 * connects, its callback warms up the browser, opens a session and hints the URL for preloading.
 * The connection object is kept so that onDestroy can unbind it.
 */
package th.fenriria.evcharger.map.servicecheck

import android.content.ComponentName
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.fragment.app.Fragment

import th.fenriria.evcharger.R

class ServiceCheckFragment : Fragment(), ServiceCheckContract.View {

    companion object {
        /**
         * This bundle key is used by newInstance to store the URL and by uri to read it back.
         */
        private const val ARGS_URL = ":ARGS_URL"

        @JvmStatic
        fun newInstance(url: String): ServiceCheckFragment =
                ServiceCheckFragment().apply {
                    arguments = Bundle().apply {
                        putString(ARGS_URL, url)
                    }
                }
    }

    private lateinit var customTabConnection: CustomTabsServiceConnection
    private lateinit var customTabSession: CustomTabsSession

    /**
     * The URL is parsed lazily on first use, so the arguments from newInstance are already set by
     * then.
     */
    private val uri by lazy { Uri.parse(arguments?.getString(ARGS_URL)) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_service_check, container, false)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        /** open chrome **/
        connectCustomTabService()
        openCustomTab()
    }


    override fun connectCustomTabService() {
        customTabConnection = object : CustomTabsServiceConnection() {
            override fun onServiceDisconnected(name: ComponentName?) {
            }

            override fun onCustomTabsServiceConnected(name: ComponentName, cl: CustomTabsClient) {
                initialCustomTabSession(cl)
            }
        }
        // The bind is asynchronous and targets only the Chrome package, and its boolean result is
        // ignored. If the bind fails, the session setup below never runs, but openCustomTab still
        // launches.
        CustomTabsClient.bindCustomTabsService(requireContext(), "com.android.chrome", customTabConnection)
    }

    override fun initialCustomTabSession(customTabsClient: CustomTabsClient) {
        customTabsClient.warmup(0L)
        // A null session from newSession becomes a NullPointerException inside the connection
        // callback.
        customTabSession = customTabsClient.newSession(object : CustomTabsCallback() {
            override fun onNavigationEvent(navigationEvent: Int, extras: Bundle?) {
            }
        }) ?: throw NullPointerException()

        // Pre-load the page while the tab is being opened
        customTabSession.mayLaunchUrl(uri, null, null)
    }

    override fun openCustomTab() {
        // The intent is built without the session, so the tab opens with the builder's default
        // settings.
        val customTabsIntent = CustomTabsIntent.Builder().build()
        customTabsIntent.launchUrl(requireContext(), uri)
    }

    override fun onDestroy() {
        // This guard skips unbinding when connectCustomTabService never ran, for example when the
        // fragment is destroyed before onActivityCreated.
        if (this::customTabConnection.isInitialized) {
            requireActivity().unbindService(customTabConnection)
        }

        super.onDestroy()
    }
}
