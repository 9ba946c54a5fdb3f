/*
 * Answers a dialog button press by launching the stop-charging pair of coroutines on the charging
 * screen's view model. It ignores which dialog and which button fired.
 */
package app.ui.action;

import android.content.Context;
import android.content.DialogInterface;

import com.beldavik.presenter.charging.ChargingFragment;
import com.beldavik.presenter.charging.ChargingViewModel;
import com.beldavik.presenter.charging.PerformStopChargingContinuation;
import com.beldavik.presenter.charging.PerformStopChargingContinuation2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog button click listener that starts the stop-charging flow on the charging view model.
 */
public final class ChargingStopClickListener implements DialogInterface.OnClickListener {

    public final ChargingFragment fragment;

    public ChargingStopClickListener(ChargingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ChargingFragment f = this.fragment;
        Intrinsics.checkNotNullParameter(f, "this$0");
        ChargingViewModel viewModel = f.getViewModel();
        // requireContext throws if the fragment is detached when the button is pressed. The
        // context goes to the second continuation along with the view model.
        Context context = f.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        viewModel.launch(new PerformStopChargingContinuation(viewModel, null),
                new PerformStopChargingContinuation2(viewModel, context, null));
    }
}
