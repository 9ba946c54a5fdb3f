package settings;

import app.ui.common.BaseViewModel;

/** View model of the settings menu (SettingFragment). */
public final class SettingViewModel extends BaseViewModel {
}
