/*
 * Declares the custom tab steps: binding the service, creating a session from the connected
 * client, and launching.
 */
package th.fenriria.evcharger.map.servicecheck

import androidx.browser.customtabs.CustomTabsClient

interface ServiceCheckContract {
    interface View {
        fun connectCustomTabService()

        fun initialCustomTabSession(customTabsClient: CustomTabsClient)

        fun openCustomTab()
    }
}
