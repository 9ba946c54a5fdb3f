package maintenance

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import app.request.MaintenanceRequest
import app.ui.adapters.DialogConfirmListener
import base.AddressFragmentRef
import com.fenriria.ev.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Written from its callers: the maintenance page. It shows the service's message while maintenance
 * is on; a retry that finds it off lets the user on to the screen below. Back asks whether to
 * leave the app (DialogConfirmListener kind 1).
 */
class MaintenanceFragment : AddressFragmentRef(R.layout.fragment_maintenance) {
    @JvmField
    val viewModelLazy: Lazy<MaintenanceViewModel> = viewModel()

    private val exitCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            AlertDialog.Builder(requireContext())
                .setMessage("Leave the app?")
                .setPositiveButton(android.R.string.ok, DialogConfirmListener(this@MaintenanceFragment, 1))
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentMaintenanceBinding.bind(view)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, exitCallback)
        viewModelLazy.value.state.observe(viewLifecycleOwner) { response ->
            if (response.isMaintenance) {
                binding.maintenanceMessage.text = response.message.orEmpty()
            } else {
                findNavController().navigateUp()
            }
        }
        binding.retryButton.setOnClickListener { viewModelLazy.value.submit(MaintenanceRequest()) }
        viewModelLazy.value.submit(MaintenanceRequest())
    }

    /** The user leaves the app: back is no longer held for the exit question. */
    fun onExitConfirmed() {
        exitCallback.isEnabled = false
    }
}
