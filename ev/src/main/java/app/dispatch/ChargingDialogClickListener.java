/*
 * Sends a dialog button click to one of two handlers picked by kind, and holds its receiver as an
 * untyped target. Kind 0 expects a StartChargingFragment and launches the reservation-cancel
 * coroutine on its view model; MultiActionLambda attaches this kind to its negative button. Any
 * other kind expects a ScanQrActivity and resets its scan result.
 */
package app.dispatch;

import android.content.Context;
import android.content.DialogInterface;

import com.beldavik.presenter.starting.PerformCancelReserveErrorHandler;
import com.beldavik.presenter.starting.StartChargingFragment;
import com.beldavik.presenter.starting.StartChargingViewModel;
import com.solradex.presenter.ScanQrActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ChargingDialogClickListener implements DialogInterface.OnClickListener {
    // Selects which of the dialog actions below runs.
    public final int kind;
    public final Object target;

    public ChargingDialogClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                KProperty<Object>[] kPropertyArr = StartChargingFragment.bindingProperties;
                // Throws if the target is null, before any cast is tried.
                Intrinsics.checkNotNullParameter(obj, "this$0");
                StartChargingViewModel viewModel = ((StartChargingFragment) obj).getViewModel();
                Context requireContext = ((StartChargingFragment) obj).requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // The fragment's context is taken at click time and passed to both the cancel
                // coroutine and its error handler, together with the same view model.
                viewModel.launchSafely(new PerformCancelReserveCoroutine(requireContext, viewModel, null), new PerformCancelReserveErrorHandler(requireContext, viewModel, null));
                return;
            default:
                int defaultValue = ScanQrActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(obj, "this$0");
                ((ScanQrActivity) obj).setResultText(null);
                ((ScanQrActivity) obj).getScanViewModel().getScanState().setDialogShown(false);
                return;
        }
    }
}
