/*
 * Fetches the current session with a null argument and stores it in the view model's chargerInfo.
 * It then sends events chosen by the session's status and finally runs the payment-detail lookup.
 * The class wraps this private extension so it can be launched as a suspend block.
 */
package com.beldavik.presenter.charging

/**
 * Retrieves the current charger and session status.
 */
private suspend fun ChargingViewModel.loadChargerStatus() {
    val result = chargingRepository.invoke(null)
    // Stored before branching, so a later stop request uses this session's id.
    chargerInfo = result
    // Any other status sends no status events but still reaches the payment lookup below.
    when (result.status) {
        "CHARGING" -> {
            sendEvent(ChargingEvent.ShowData(result))
            sendEvent(ChargingEvent.RunChargingTime(result))
        }

        "WAITING_FOR_CDR" -> {
            sendEvent(ChargingEvent.ShowData(result))
            sendEvent(
                ChargingEvent.ShowTimeWaitingToCheckout(
                    result.updatedAt,
                    result.startDateTime
                )
            )
            // The two waiting statuses send the same events except the last one: Start here and
            // Pause below.
            sendEvent(ChargingEvent.Exit.INSTANCE)
            sendEvent(ChargingEvent.Start.INSTANCE)
        }

        "WAITING_TO_CHECKOUT" -> {
            sendEvent(ChargingEvent.ShowData(result))
            sendEvent(
                ChargingEvent.ShowTimeWaitingToCheckout(
                    result.updatedAt,
                    result.startDateTime
                )
            )
            sendEvent(ChargingEvent.Exit.INSTANCE)
            sendEvent(ChargingEvent.Pause.INSTANCE)
        }
    }
    loadPaymentDetails(result)
}

/** loadChargerStatus as the suspend block the charging screen hands to the view model's launch; completion is unused. */
class LoadChargerStatusContinuation(
    private val viewModel: ChargingViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.loadChargerStatus()
}
