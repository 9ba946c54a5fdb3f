package ui.listener;

import androidx.appcompat.app.AlertController;

import com.component.view.SwitchIosView;
import com.cytalor.presenter.setting.deactivate.DeactivateAccountFragment;

import dialog.RoundedDialogBuilder;

import kotlin.reflect.KProperty;

/**
 * Shows a confirmation dialog each time the deactivate switch turns on. Turning it off does
 * nothing.
 */
public final class DeactivateSwitchListener implements SwitchIosView.OnCheckedChangeListener {
    public final DeactivateAccountFragment fragment;

    public DeactivateSwitchListener(DeactivateAccountFragment deactivateAccountFragment) {
        this.fragment = deactivateAccountFragment;
    }

    @Override
    public final void onCheckedChanged(boolean checked) {
        if (checked) {
            KProperty<Object>[] properties = DeactivateAccountFragment.delegatedProperties;
            DeactivateAccountFragment deactivateAccountFragment = this.fragment;
            RoundedDialogBuilder roundedDialogBuilder = new RoundedDialogBuilder(deactivateAccountFragment.requireContext());
            String title = deactivateAccountFragment.getResources().getString(2131951726);
            AlertController.b_2 params = roundedDialogBuilder.params;
            params.d = title;
            params.k = false;
            params.f = deactivateAccountFragment.getResources().getString(2131951725);
            // The positive button cancels and resets the switch, and the negative one confirms
            // deactivation. Swapping the listeners swaps what each choice does.
            roundedDialogBuilder.setPositiveButton(deactivateAccountFragment.getResources().getString(2131951675), new UncheckOnClickListener(deactivateAccountFragment));
            roundedDialogBuilder.setNegativeButton(deactivateAccountFragment.getResources().getString(2131951723), new DeactivateConfirmListener(deactivateAccountFragment));
            // Nothing happens after show(); the outcome is decided only in the two button
            // listeners.
            roundedDialogBuilder.show();
        }
    }
}
