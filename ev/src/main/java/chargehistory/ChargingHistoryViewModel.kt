package chargehistory

import app.ui.common.BaseViewModel
import com.cytalor.presenter.history.ChargingHistoryState
import historymodel.ChargingHistoryItem

/** Loads pages of past sessions into [historyStore]; fetchChargingHistory (ChargingHistoryFetchCoroutine.kt) shows them. */
class ChargingHistoryViewModel(
    val repository: ChargingHistoryRepository,
    val historyStore: ChargingHistoryStore
) : BaseViewModel() {
    /** The fetch failed: its closing Loading event is sent here instead. */
    fun onFetchChargingHistoryFailed(error: Throwable) {
        sendEvent(ChargingHistoryState.Loading.INSTANCE)
    }
}

/** Loads one page of the user's session history and adds it to the store. */
interface ChargingHistoryRepository {
    suspend fun loadHistory(page: Int)
}

/** The sessions loaded so far. */
interface ChargingHistoryStore {
    fun getAll(): List<ChargingHistoryItem>
    fun clear()
}
