package maintenance

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import app.charger.repository.AppPreferences
import base.AddressFragmentRef
import kotlinx.coroutines.launch
import network.api.MaintenanceApi
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

/**
 * Base of the first screens (home, onboarding): once the view exists it asks the maintenance
 * service whether the app may be used. If not, the screen hides its content (onMaintenanceShown)
 * and a notice with a retry button stays up until a retry finds the service back, which shows
 * the content again and goes on as a first check without maintenance does: onCheckMaintenanceFinish
 * runs. A failed check counts as no maintenance.
 */
abstract class MaintenanceBaseFragment(contentLayoutId: Int) : AddressFragmentRef(contentLayoutId) {
    @JvmField
    val preferences: Lazy<AppPreferences> = inject()

    @JvmField
    val preferencesLazy: Lazy<AppPreferences> = preferences

    open fun onCheckMaintenanceFinish() {}
    open fun onMaintenanceShown() {}
    open fun onMaintenanceRetry() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        checkMaintenance(retry = false)
    }

    private fun checkMaintenance(retry: Boolean) {
        viewLifecycleOwner.lifecycleScope.launch {
            val response = runCatching { get<MaintenanceApi>().getAppMaintenance() }.getOrNull()
            when {
                response?.isMaintenance == true -> {
                    if (!retry) onMaintenanceShown()
                    showNotice(response.message)
                }
                retry -> {
                    view?.visibility = View.VISIBLE
                    onCheckMaintenanceFinish()
                }
                else -> onCheckMaintenanceFinish()
            }
        }
    }

    private fun showNotice(message: String?) {
        AlertDialog.Builder(requireContext())
            .setTitle("Under maintenance")
            .setMessage(message.orEmpty())
            .setCancelable(false)
            .setPositiveButton("Retry") { _, _ -> checkMaintenance(retry = true) }
            .show()
    }
}
