package notifications;

import androidx.lifecycle.MutableLiveData;
import app.ui.common.BaseViewModel;

/** View model shared by the news list (NewsFragment) and its host. */
public final class NewsHostViewModel extends BaseViewModel {
    /** Whether the list has items the user has not read yet; the host's badge follows it. */
    public final MutableLiveData<Boolean> hasNewRead = new MutableLiveData<>(false);
}
