package app.notification.toggle;

import android.widget.CompoundButton;

import com.cytalor.presenter.setting.notification.NotificationSettingFragment;

/**
 * Handles email notification switch interactions by delegating updates to the view model.
 */
public final class EmailToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final NotificationSettingFragment fragment;

    public EmailToggleListener(NotificationSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // emailEnabled must be assigned before saveSettings runs; otherwise the save would record
        // the previous switch position.
        this.fragment.getViewModel().emailEnabled = isChecked;
        this.fragment.getViewModel().updateNotificationSetting();
    }
}
