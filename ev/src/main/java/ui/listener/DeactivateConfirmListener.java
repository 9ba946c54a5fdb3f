/*
 * Dialog button handler that starts account deactivation. On click it fetches the fragment's view
 * model and launches a deactivation request block together with an error handler, both bound to
 * that view model.
 */
package ui.listener;

import android.content.DialogInterface;

import com.cytalor.presenter.setting.deactivate.DeactivateAccountFragment;
import com.cytalor.presenter.setting.deactivate.DeactivateAccountErrorHandler;

import kotlin.Lazy;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

public final class DeactivateConfirmListener implements DialogInterface.OnClickListener {
    public final DeactivateAccountFragment fragment;

    public DeactivateConfirmListener(DeactivateAccountFragment deactivateAccountFragment) {
        this.fragment = deactivateAccountFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        KProperty<Object>[] properties = DeactivateAccountFragment.$$delegatedProperties;
        DeactivateAccountFragment deactivateAccountFragment = this.fragment;
        Intrinsics.checkNotNullParameter(deactivateAccountFragment, "this$0");
        // getValue on the fragment's Lazy delegate creates the view model on first use and returns
        // that same instance on later clicks.
        DeactivateViewModel viewModel = (DeactivateViewModel) ((Lazy) deactivateAccountFragment.viewModel$delegate).getValue();
        viewModel.launch(new DeactivateRequestBlock(viewModel, null),
                new DeactivateAccountErrorHandler(viewModel, null));
    }
}
