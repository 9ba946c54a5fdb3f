package app.filter.ui

import androidx.lifecycle.LiveData
import app.ui.common.BaseViewModel
import app.ui.common.Event
import app.ui.common.ViewEvent

/**
 * Written from its callers: what the filter chip emitters (Emit*Filter) and the filter widget see
 * of its view model. The widget observes filterData, the events the view model sends
 * (FilterState values, applied by FilterStateBinder).
 */
abstract class FilterViewModel : BaseViewModel() {
    @JvmField
    val filterData: LiveData<Event<ViewEvent>> = events
}
