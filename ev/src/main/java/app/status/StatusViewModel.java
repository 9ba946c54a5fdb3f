package app.status;

import androidx.lifecycle.MutableLiveData;
import app.ui.common.BaseViewModel;

/** Status view model the notification list (NotificationFragment) reads. */
public final class StatusViewModel extends BaseViewModel {
    /** Whether the list has items the user has not read yet; the host's badge follows it. */
    public final MutableLiveData<Boolean> hasNewRead = new MutableLiveData<>(false);
}
