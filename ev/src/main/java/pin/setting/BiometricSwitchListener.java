/*
 * Handles the biometric switch on the PIN settings screen. When the fragment's biometric helper
 * reports both support and availability, the switch state is saved through the view model.
 * Otherwise, turning the switch on shows a non-cancelable dialog and nothing is saved.
 */
package pin.setting;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.component.view.SwitchIosView;
import com.cytalor.R;
import com.cytalor.presenter.setting.pin.PinSettingFragment;

import app.dispatch.ViewHideClickListener;

import share.data.bio.BiometricSupportType;

import ui.binding2.CheckableBinding;

public final class BiometricSwitchListener implements SwitchIosView.OnCheckedChangeListener {
   public final PinSettingFragment fragment;
   public final CheckableBinding binding;

   public BiometricSwitchListener(PinSettingFragment fragment, CheckableBinding binding) {
      this.fragment = fragment;
      this.binding = binding;
   }

   @Override
   public final void onCheckedChanged(boolean checked) {
      // Both checks must pass, and the cast requires the fragment's view model to be a
      // BiometricController. Turning the switch off while biometrics are unavailable does nothing.
      if (fragment.biometricHelper.getSupportType() != BiometricSupportType.NOT_SUPPORT && fragment.biometricHelper.isAvailable()) {
         ((BiometricController)fragment.getViewModel()).biometricController.setAllowBiometric(checked);
      } else if (checked) {
         // biometrics unavailable: tell the user instead of enabling the switch
         MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.requireContext());
         // Because the dialog cannot be cancelled, the close button is the only way to dismiss it.
         builder.setCancelable(false);
         builder.setTitle(fragment.getResources().getString(R.string.dialog_enable_biometric_failed_title));
         builder.setMessage(fragment.getResources().getString(R.string.dialog_enable_biometric_failed_message));
         builder.setPositiveButton(fragment.getResources().getString(R.string.action_close), new ViewHideClickListener(1, this.binding));
         builder.show();
      }

   }
}
