/*
 * Loads the current reservation's charging session whenever the view-state store emits, maps its
 * status string to a charger state event, and on any load failure logs it, clears the saved
 * reserved charger and falls back to Idle.
 */
package app.charger

import app.charger.repository.AppPreferences
import app.charger.usecase.ReserveChargerSource
import app.charger.usecase.SessionUseCase
import app.ui.common.BaseViewModel
import app.viewstate.ViewStateStore
import app.logging.Logger2
import app.ui.common.launchDataLoad

class ChargerViewModel(
    private val reservationUseCase: ReserveChargerSource,
    private val sessionUseCase: SessionUseCase,
    private val repository: ViewStateStore,
    private val sessionStore: AppPreferences,
) : BaseViewModel() {
    /**
     * Holds the last fetched status and stays unchanged when a load fails.
     */
    var status: String = ""

    init {
        launchDataLoad {
            repository.events.collect {
                loadSession()
            }
        }
    }

    fun loadSession() {
        launchDataLoad({
            // The session lookup needs this reservation's sessionId, so these fetches run in
            // order, and a throw from either goes to the second lambda.
            val reservation = reservationUseCase.fetchReservation()
            val session = sessionUseCase.fetchSession(reservation.sessionId)
            status = session.status
            // Any status outside the listed strings gives Unavailable.
            when (session.status) {
                "CHARGING" -> sendEvent(ChargerState.Reserved(session))
                "WAITING_TO_CHECKOUT" -> sendEvent(ChargerState.Charging(session))
                "WAITING_TO_CHARGE", "WAITING_TO_PAY_PREPAID" ->
                    sendEvent(ChargerState.Countdown(session.displayStatus, session.expiredDate))
                else -> sendEvent(ChargerState.Unavailable())
            }
        }, { error ->
            Logger2.tree.tag("magic bar")
            Logger2.tree.log("Load Session Error = %s", error.message)
            sessionStore.setReserveCharger(null)
            sendEvent(ChargerState.Idle.INSTANCE)
        })
    }
}
