/*
 * Starts charging from a dialog button: on click it takes the stored StartChargingFragment's view
 * model and calls startCharging with the fragment's current context.
 */
package app.dispatch;

import android.content.Context;
import android.content.DialogInterface;

import com.beldavik.presenter.starting.StartChargingFragment;
import com.beldavik.presenter.starting.StartChargingViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ChargingRetryClickListener implements DialogInterface.OnClickListener {
    public final StartChargingFragment fragment;

    public ChargingRetryClickListener(StartChargingFragment startChargingFragment) {
        this.fragment = startChargingFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        KProperty<Object>[] kPropertyArr = StartChargingFragment.bindingProperties;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        StartChargingViewModel viewModel = this.fragment.getViewModel();
        Context requireContext = this.fragment.requireContext();
        // requireContext throws IllegalStateException if the fragment is no longer attached, so a
        // click that arrives after detach fails here and never reaches the view model.
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        viewModel.startCharging(requireContext);
    }
}
