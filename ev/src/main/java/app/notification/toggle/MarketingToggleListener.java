package app.notification.toggle;

import android.widget.CompoundButton;

import com.cytalor.presenter.setting.notification.NotificationSettingFragment;

/**
 * Handles marketing notification switch interactions by delegating updates to the view model.
 */
public final class MarketingToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final NotificationSettingFragment fragment;

    public MarketingToggleListener(NotificationSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Setting marketingEnabled before saving is required; saving first would keep the setting
        // one toggle behind.
        this.fragment.getViewModel().marketingEnabled = isChecked;
        this.fragment.getViewModel().updateNotificationSetting();
    }
}
