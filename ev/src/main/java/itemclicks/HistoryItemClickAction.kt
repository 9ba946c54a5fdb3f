package itemclicks

import android.content.Intent
import androidx.fragment.app.Fragment
import com.beldavik.presenter.ChargerActivity
import historymodel.ChargingHistoryItem

/** A tapped row of a history list: case 2 (the charging history screen) opens the session's details. */
class HistoryItemClickAction(private val case: Int, private val target: Any) : (ChargingHistoryItem) -> Unit {
    override fun invoke(item: ChargingHistoryItem) {
        when (case) {
            2 -> {
                val fragment = target as Fragment
                fragment.startActivity(
                    Intent(fragment.requireContext(), ChargerActivity::class.java)
                        .putExtra("chargerStatus", "HISTORY")
                        .putExtra("chargerSessionId", item.sessionId)
                )
            }
        }
    }
}
