package pin.setting;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import androidx.appcompat.app.AlertController;

import com.component.view.SwitchIosView;
import com.cytalor.R;
import com.cytalor.presenter.setting.pin.PinSettingFragment;

import app.dispatch.ViewHideClickListener;

import share.data.bio.BiometricSupportType;

import ui.binding2.CheckableBinding;

/**
 * Stores the allow-biometric preference, or explains why it cannot be turned on.
 */
public final class BiometricSwitchListener implements SwitchIosView.OnCheckedChangeListener {
   public final PinSettingFragment fragment;
   public final CheckableBinding binding;

   public BiometricSwitchListener(PinSettingFragment fragment, CheckableBinding binding) {
      this.fragment = fragment;
      this.binding = binding;
   }

   @Override
   public final void onCheckedChanged(boolean checked) {
      // The preference changes only when biometrics are supported and enrolled. Turning the switch
      // off while they are unavailable changes nothing.
      if (fragment.toolbarHelper.getSupportType() != BiometricSupportType.NOT_SUPPORT && fragment.toolbarHelper.isEnrolled()) {
         ((BiometricController)fragment.viewModel.getValue()).biometricController.setAllowBiometric(checked);
      } else if (checked) {
         // biometrics unavailable: tell the user instead of enabling the switch
         MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.requireContext());
         AlertController.b_2 params = builder.a;
         params.k = false;
         params.d = fragment.getResources().getString(R.string.dialog_enable_biometric_failed_title);
         params.f = fragment.getResources().getString(R.string.dialog_enable_biometric_failed_message);
         // The close button receives the switch binding, so dismissing the dialog acts on this
         // switch.
         builder.d(fragment.getResources().getString(R.string.action_close), new ViewHideClickListener(1, this.binding));
         builder.show();
      }

   }
}
