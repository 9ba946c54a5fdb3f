package app.notification.toggle;

import android.widget.CompoundButton;

import com.cytalor.presenter.setting.notification.NotificationSettingFragment;

/**
 * Handles SMS notification switch interactions by delegating updates to the view model.
 */
public final class SmsToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final NotificationSettingFragment fragment;

    public SmsToggleListener(NotificationSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The new value goes into smsEnabled first, so the saveSettings call that follows stores
        // the switch's current state.
        this.fragment.getViewModel().smsEnabled = isChecked;
        this.fragment.getViewModel().updateNotificationSetting();
    }
}
