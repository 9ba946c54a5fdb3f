/*
 * Dialog button handler that turns the fragment's deactivation toggle back off.
 */
package ui.listener;

import android.content.DialogInterface;

import com.cytalor.presenter.setting.deactivate.DeactivateAccountFragment;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

public final class UncheckOnClickListener implements DialogInterface.OnClickListener {
    public final DeactivateAccountFragment fragment;

    public UncheckOnClickListener(DeactivateAccountFragment deactivateAccountFragment) {
        this.fragment = deactivateAccountFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        KProperty<Object>[] properties = DeactivateAccountFragment.$$delegatedProperties;
        DeactivateAccountFragment deactivateAccountFragment = this.fragment;
        Intrinsics.checkNotNullParameter(deactivateAccountFragment, "this$0");
        // If this fires the switch's change listener, DeactivateSwitchListener does nothing for an
        // unchecked state, so no second dialog appears.
        deactivateAccountFragment.getBinding().toggle.setChecked(false);
    }
}
