/*
 * Maps the PIN switch to PIN actions: turning it on starts PIN creation and turning it off removes
 * the PIN. Both go through the fragment's lazily created biometric session.
 */
package pin.setting;

import biometric.BiometricSession;
import kotlin.Lazy;

import com.component.view.SwitchIosView;
import com.cytalor.presenter.setting.pin.PinSettingFragment;

public final class PinSwitchListener implements SwitchIosView.OnCheckedChangeListener {
   public final PinSettingFragment fragment;

   public PinSwitchListener(PinSettingFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onCheckedChanged(boolean checked) {
      // The first getValue creates the session, and later calls reuse it.
      if (checked) {
         ((BiometricSession)((Lazy)fragment.biometricSessionLazy).getValue()).openPinCreation(false, true);
      } else {
         ((BiometricSession)((Lazy)fragment.biometricSessionLazy).getValue()).removePin();
      }

   }
}
