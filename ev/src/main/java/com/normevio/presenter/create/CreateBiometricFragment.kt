/*
 * Drives a PIN setup screen whose look follows CreateBiometricState events from
 * BiometricViewModel. onViewCreated stores the injected session in the repository, attaches it to
 * the activity, and posts a starting event chosen from the navigation args. Typed text goes to
 * PinTextWatcher, and onEvent turns each later event into header buttons, a title and an emptied
 * PIN field. On PinConfirmed the screen either goes back (when opened from settings), shows a
 * dialog offering biometric login, or calls authenticate on the repository's session.
 */
package com.normevio.presenter.create

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import biometric.BiometricSession as BiometricHelper
import biometric.BiometricRepository as PinConfigHolder
import app.biometric.BiometricHelper as BiometricSupportTypeChecker
import app.common.ViewUtils
import app.common.viewBindingFragment
import timber.log.Timber
import base.BaseFragment
import app.ui.common.UnitEvent
import app.ui.common.ViewEvent
import biometric.create.BackPressHandler
import biometric.create.BiometricDialogClickListener
import biometric.create.BiometricDisableClickListener
import biometric.create.BiometricViewModel
import biometric.create.CreateBiometricFragmentArgs
import biometric.create.CreateBiometricState
import biometric.create.PinTextWatcher
import com.normevio.R
import com.normevio.databinding.FragmentCreateBiometricBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.scope.Scope
import share.data.bio.BiometricSupportType
import share.data.constants.PinState

class CreateBiometricFragment: BaseFragment<BiometricViewModel, CreateBiometricState>(R.layout.fragment_create_biometric), AndroidScopeComponent {

    /**
     * Koin scope tied to this fragment's lifecycle, needed because the class implements
     * AndroidScopeComponent.
     */
    override val scope: Scope by fragmentScope()

    override val viewModel: BiometricViewModel by viewModel()

    private val args: CreateBiometricFragmentArgs by navArgs()

    private val pinConfigHolder: PinConfigHolder by inject()

    private val biometricHelper: BiometricHelper by inject()

    private val binding by viewBindingFragment(FragmentCreateBiometricBinding::bind)

    /**
     * Built once with the fragment at field initialisation; it is only queried when PinConfirmed
     * arrives.
     */
    private val supportTypeChecker = BiometricSupportTypeChecker(this)

    /**
     * Every PIN-related branch empties pinView, so each new state starts with a blank entry.
     */
    override fun onEvent(event: ViewEvent) {
        when (event) {
            is UnitEvent -> {
                // The root stays hidden until a PinConfirmed event shows it again.
                ViewUtils.hide(binding.root)
            }
            is CreateBiometricState.PinEntered -> {
                binding.header.setShowEndButton(false)
                binding.header.setShowBackButton(true)
                binding.titleText.text = resources.getString(R.string.biometric_create_title_validate)
                binding.pinView.setText("")
            }
            is CreateBiometricState.ResetRequested -> {
                binding.header.setShowEndButton(false)
                // When the screen was reached from login, there is no back button to leave it.
                binding.header.setShowBackButton(!this.args.isFromLogin)
                binding.titleText.text = resources.getString(R.string.biometric_create_title_adjust)
                binding.pinView.setText("")
            }
            is CreateBiometricState.Idle -> {
                binding.header.setShowEndButton(false)
                binding.header.setShowBackButton(true)
                binding.titleText.text = resources.getString(R.string.biometric_create_title_pin_create)
                binding.pinView.setText("")
            }
            is CreateBiometricState.PinMismatch -> {
                binding.header.setShowEndButton(false)
                binding.header.setShowBackButton(true)
                binding.titleText.text = resources.getString(R.string.biometric_create_title_mismatch)
                binding.pinView.setText("")
            }
            is CreateBiometricState.PinConfirmed -> {
                binding.pinView.setText("")
                ViewUtils.show(binding.root)
                // From settings, a confirmed PIN just pops back. API 33 and newer uses the
                // back-pressed dispatcher, while older versions use the activity's onBackPressed.
                if (args.isFromSetting){
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                        activity?.onBackPressedDispatcher?.onBackPressed()
                    }else{
                        activity?.onBackPressed()
                    }
                }else {
                    // Both checks must pass. If the type is NOT_SUPPORT or isAvailable is false,
                    // no dialog is shown and authenticate is called at the final else.
                    if (supportTypeChecker.getSupportType() != BiometricSupportType.NOT_SUPPORT && supportTypeChecker.isAvailable()) {
                        // Defaults are the fingerprint icon and an empty message. MULTI_SUPPORT
                        // and FINGERPRINT keep that icon, and FACE and IRIS swap it for the camera
                        // icon.
                        var message = ""
                        var icon = R.drawable.ic_bio_fingerprint
                        val selectedType: BiometricSupportType
                        // getSupportType is read a second time here. For example, FACE gives
                        // ic_bio_camera with biometric_select_type_msg_2, and IRIS gives the same
                        // icon with msg_3.
                        when (supportTypeChecker.getSupportType()) {
                            BiometricSupportType.MULTI_SUPPORT -> {
                                message = resources.getString(R.string.biometric_select_type_msg_1)
                                Timber.tag("MEA_LOG")
                                Timber.d("BiometricSupportType = MULTI_SUPPORT")
                                selectedType = BiometricSupportType.MULTI_SUPPORT
                            }
                            BiometricSupportType.FINGERPRINT -> {
                                message = resources.getString(R.string.biometric_select_type_msg_1)
                                Timber.tag("MEA_LOG")
                                Timber.d("BiometricSupportType = FINGERPRINT")
                                selectedType = BiometricSupportType.FINGERPRINT
                            }
                            BiometricSupportType.FACE -> {
                                icon = R.drawable.ic_bio_camera
                                message = resources.getString(R.string.biometric_select_type_msg_2)
                                Timber.tag("MEA_LOG")
                                Timber.d("BiometricSupportType = FACE")
                                selectedType = BiometricSupportType.FACE
                            }
                            BiometricSupportType.IRIS -> {
                                icon = R.drawable.ic_bio_camera
                                message = resources.getString(R.string.biometric_select_type_msg_3)
                                Timber.tag("MEA_LOG")
                                Timber.d("BiometricSupportType = IRIS")
                                selectedType = BiometricSupportType.IRIS
                            }
                            else -> {
                                Timber.tag("MEA_LOG")
                                Timber.d("BiometricSupportType = NOT_SUPPORT")
                                selectedType = BiometricSupportType.NOT_SUPPORT
                                icon = 0
                            }
                        }
                        // The session is nullable, so when the repository holds none this call
                        // does nothing and no dialog appears.
                        if (selectedType == BiometricSupportType.NOT_SUPPORT) {
                            viewModel.repository.session?.authenticate()
                        } else {
                            // The dialog layout is inflated without a parent, and setView then
                            // attaches it to the dialog.
                            val roundedDialogBuilder = MaterialAlertDialogBuilder(requireContext())
                            val dialogView = LayoutInflater.from(requireContext())
                                .inflate(R.layout.dialog_biometric_choose, null, false)
                            val imageViewIcon = dialogView.findViewById<AppCompatImageView>(R.id.icon)
                            val textMessage = dialogView.findViewById<AppCompatTextView>(R.id.message)
                            val textInstructions =
                                dialogView.findViewById<AppCompatTextView>(R.id.instructions)
                            textMessage.text = message
                            textInstructions.text = resources.getString(R.string.biometric_info)
                            imageViewIcon.setImageResource(icon)
                            // Not cancelable, so the user has to press either the enable button
                            // (BiometricDialogClickListener with 0 and this fragment) or the
                            // disable button (BiometricDisableClickListener).
                            roundedDialogBuilder
                                .setCancelable(false)
                                .setView(dialogView)
                                .setPositiveButton(
                                    R.string.biometric_msg_enable,
                                    BiometricDialogClickListener(0, this)
                                )
                                .setNegativeButton(
                                    R.string.biometric_msg_disable,
                                    BiometricDisableClickListener(this)
                                )
                                .show()
                        }
                    } else {
                        viewModel.repository.session?.authenticate()
                    }
                }
            }
            is CreateBiometricState.PinCleared -> {
                // After the field is emptied, the screen leaves through the same version-dependent
                // back navigation used for settings.
                binding.pinView.setText("")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }else{
                    activity?.onBackPressed()
                }
            }
            is CreateBiometricState.PinInvalid -> {
                binding.pinView.setText("")
                // Shows the error layout, waits 4000 ms, then fades it to alpha 0 over 1000 ms. It
                // stays VISIBLE afterwards, just transparent. Running in lifecycleScope ties the
                // coroutine to the fragment's lifecycle.
                lifecycleScope.launch {
                    binding.layoutContent.root.visibility = View.VISIBLE
                    binding.layoutContent.root.animate().alpha(1f).start()
                    delay(4000)
                    binding.layoutContent.root.animate().alpha(0f).setDuration(1000).start()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The helper is stored in pinConfigHolder and then attached to the host activity before
        // any listener is added below.
        pinConfigHolder.biometricSession = biometricHelper
        biometricHelper.attach(requireActivity())
        binding.run {
            // From login, both header buttons are hidden and no starting event is posted here. The
            // end button is given a listener that calls clearPin.
            if (args.isFromLogin) {
                header.setShowEndButton(false)
                header.setShowBackButton(false)
                header.setEndButtonListener { viewModel.clearPin() }
            }else{
                header.setShowEndButton(false)
                header.setShowBackButton(true)
                // pinState picks the first event. CHANGE_PIN sets isChangePin and posts Idle (the
                // create title), REMOVE_PIN sets isRemovePin and posts PinMismatch, and CREATE_PIN
                // posts ResetRequested. Each flag is set before its event is posted, and any other
                // state posts nothing.
                when(args.pinState){
                    PinState.CHANGE_PIN->{
                        viewModel.isChangePin = true
                        viewModel.postEvent(CreateBiometricState.Idle.instance)
                    }
                    PinState.REMOVE_PIN->{
                        viewModel.isRemovePin = true
                        viewModel.postEvent(CreateBiometricState.PinMismatch.instance)
                    }
                    PinState.CREATE_PIN->{
                        viewModel.postEvent(CreateBiometricState.ResetRequested.instance)
                    }
                    else->{}
                }
            }
        }
        // The close button goes through BackPressHandler, built with this fragment.
        binding.header.setCloseButtonListener(BackPressHandler(this))
        // Each change in pinView is passed to PinTextWatcher, which gets the binding and this
        // fragment.
        binding.pinView.addTextChangedListener(PinTextWatcher(binding, this))
    }
}
