/*
 * Reacts to the deactivation toggle. Turning it on shows a confirmation dialog, and turning it off
 * does nothing. The positive button is wired to UncheckOnClickListener, which switches the toggle
 * back off, and the negative button to DeactivateConfirmListener, which launches deactivation.
 */
package ui.listener;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.component.view.SwitchIosView;
import com.cytalor.presenter.setting.deactivate.DeactivateAccountFragment;


import kotlin.reflect.KProperty;

public final class DeactivateSwitchListener implements SwitchIosView.OnCheckedChangeListener {
    public final DeactivateAccountFragment fragment;

    public DeactivateSwitchListener(DeactivateAccountFragment deactivateAccountFragment) {
        this.fragment = deactivateAccountFragment;
    }

    @Override
    public final void onCheckedChanged(boolean checked) {
        if (checked) {
            KProperty<Object>[] properties = DeactivateAccountFragment.$$delegatedProperties;
            DeactivateAccountFragment deactivateAccountFragment = this.fragment;
            MaterialAlertDialogBuilder roundedDialogBuilder = new MaterialAlertDialogBuilder(deactivateAccountFragment.requireContext());
            String title = deactivateAccountFragment.getResources().getString(2131951726);
            roundedDialogBuilder.setTitle(title);
            // The dialog cannot be canceled, so it closes only through one of its two buttons,
            // which either reset the toggle or start deactivation. A back press or an outside tap
            // therefore cannot leave the switch on with nothing done.
            roundedDialogBuilder.setCancelable(false);
            roundedDialogBuilder.setMessage(deactivateAccountFragment.getResources().getString(2131951725));
            roundedDialogBuilder.setPositiveButton(deactivateAccountFragment.getResources().getString(2131951675), new UncheckOnClickListener(deactivateAccountFragment));
            roundedDialogBuilder.setNegativeButton(deactivateAccountFragment.getResources().getString(2131951723), new DeactivateConfirmListener(deactivateAccountFragment));
            roundedDialogBuilder.show();
        }
    }
}
