/*
 * View model that only holds the preferences store the biometric switch writes its allow-biometric
 * setting to.
 */
package pin.setting;

import app.ui.common.BaseViewModel;

import app.charger.repository.AppPreferences;

public final class BiometricController extends BaseViewModel {
   public final AppPreferences biometricController;

   public BiometricController(AppPreferences biometricController) {
      this.biometricController = biometricController;
   }
}
