/*
 * Starts charging when a dialog button is clicked. AlertDialogAction attaches it as the negative
 * button, and on click it passes the stored fragment's context to its view model's startCharging.
 */
package app.dispatch;

import android.content.Context;
import android.content.DialogInterface;

import com.beldavik.presenter.starting.StartChargingFragment;
import com.beldavik.presenter.starting.StartChargingViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ChargingStatusClickListener implements DialogInterface.OnClickListener {
    public final StartChargingFragment fragment;

    public ChargingStatusClickListener(StartChargingFragment startChargingFragment) {
        this.fragment = startChargingFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        KProperty<Object>[] kPropertyArr = StartChargingFragment.bindingProperties;
        // The Kotlin null check throws before any view model access if the fragment reference is
        // null, and the context is read at click time, not stored.
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        StartChargingViewModel viewModel = this.fragment.getViewModel();
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        viewModel.startCharging(requireContext);
    }
}
