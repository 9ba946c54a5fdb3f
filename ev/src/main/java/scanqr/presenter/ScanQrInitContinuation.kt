/*
 * Drives the scan screen from the view model's effect stream: invokeSuspend collects uiStateFlow,
 * and the nested collector maps each effect to a UI action. Refresh and CloseScreen show and
 * dismiss a single LoadingDialog kept in activity.viewBinding, Loading and ShowDialogError build
 * non-cancelable alerts, and Idle passes the activity to the view model's reserve handling.
 * OpenServicePage and NavigateBack report through the tracker, then finish the activity.
 */
package scanqr.presenter

import app.dispatch.ChargingDialogClickListener
import android.widget.Toast
import com.solradex.presenter.ScanQrActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.flow.FlowCollector
import loading.LoadingDialog
import biometric.BiometricSession

class ScanQrInitContinuation(private val activity: ScanQrActivity) {

    suspend fun invokeSuspend() {
        // collect suspends the calling coroutine while the flow emits; one collector instance
        // handles every effect.
        activity.scanViewModel.uiStateFlow.collect(ScanQrStateCollector(activity))
    }
    class ScanQrStateCollector(
        private val activity: ScanQrActivity
    ) : FlowCollector<ScanQrEffect> {
        override suspend fun emit(value: ScanQrEffect) {

            when (value) {
                is ScanQrEffect.Refresh -> {
                    // A finishing activity gets no new dialog, because a dialog shown on a window
                    // that is being torn down can leak it.
                    if (!activity.isFinishing) {
                        activity.viewBinding?.let {
                            // The previous dialog is dismissed before the reference is replaced,
                            // so a second Refresh leaves no orphaned dialog on screen.
                            if (it.isShowing) activity.viewBinding?.dismiss()
                        }
                        activity.viewBinding =
                            LoadingDialog(activity).apply {
                                // Back press cannot dismiss it; only a CloseScreen effect removes
                                // it.
                                setCancelable(false)
                                show()
                            }
                    }
                }

                is ScanQrEffect.CloseScreen -> activity.viewBinding?.let {
                    if (it.isShowing) it.dismiss()
                }
                is ScanQrEffect.Idle -> {
                    activity.scanViewModel.handleReserveClick(activity)
                }

                is ScanQrEffect.Loading -> {
                    val message = activity.resources.getString(2131952391)
                    MaterialAlertDialogBuilder(activity).apply {
                        setMessage(message)
                        setNegativeButton(
                            activity.resources.getString(2131952001),
                            ScanQrDialogClickListener(activity)
                        )
                        setCancelable(false)
                    }.show()
                }

                is ScanQrEffect.ShowDialogError -> {
                    MaterialAlertDialogBuilder(activity).apply {
                        // Falls back to a string resource when the effect carries a null message.
                        setMessage(value.message ?: activity.resources.getString(2131952053))
                        setNegativeButton(
                            activity.resources.getString(2131952001),
                            ChargingDialogClickListener(
                                1,
                                activity
                            )
                        )
                        setCancelable(false)
                    }.show()


                }

                is ScanQrEffect.ShowToastError -> {
                    activity.resultText = null
                    Toast.makeText(
                        activity.baseContext,
                        value.message,
                        Toast.LENGTH_LONG
                    ).show()
                }

                is ScanQrEffect.OpenServicePage -> {
                    // as is an unchecked cast: it throws ClassCastException if the lazy value is
                    // not a BiometricSession.
                    val analytics = activity.trackerLazy.value as BiometricSession
                    analytics.openScannedStation(value.id, true)
                    // The activity is finished only after the tracker call, so the scan screen
                    // leaves the back stack.
                    activity.finish()
                }

                is ScanQrEffect.NavigateBack ->{
                    val analytics = activity.trackerLazy.value as BiometricSession
                    analytics.openScannedCharger(null, "START_CHARGING")
                    activity.finish()

                }
            }
        }
    }
}
