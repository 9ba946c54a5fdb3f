package app.notification.toggle;

import android.widget.CompoundButton;

import com.cytalor.presenter.setting.notification.NotificationSettingFragment;

/**
 * Handles push notification switch interactions by delegating updates to the view model.
 */
public final class PushToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final NotificationSettingFragment fragment;

    public PushToggleListener(NotificationSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The flag is set before saveSettings is called, so the save sees the new switch state;
        // swapping these two lines would save the old value.
        this.fragment.getViewModel().pushEnabled = isChecked;
        this.fragment.getViewModel().updateNotificationSetting();
    }
}
