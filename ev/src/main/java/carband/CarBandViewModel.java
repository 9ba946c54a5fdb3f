package carband;

import app.ui.common.BaseViewModel;
import app.ui.common.ViewEvent;

/** View model of the car brand selector (CarBandFragment). */
public final class CarBandViewModel extends BaseViewModel {
    /** Publishes a screen state (CarBandState) to the fragment. */
    public final void setState(ViewEvent state) {
        sendEvent(state);
    }
}
