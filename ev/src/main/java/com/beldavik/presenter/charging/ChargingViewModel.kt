/*
 * Holds the charging screen's state: the injected use cases and ports, the latest session detail
 * in chargerInfo, and the loading and refresh flags. The status-loading and stop-charging
 * extensions read and write these fields, and loadPaymentDetails turns a session's reason code
 * into events.
 */
package com.beldavik.presenter.charging

import androidx.lifecycle.MutableLiveData
import app.charger.data.ChargerInfoPort
import app.charger.repository.StationState
import app.charger.data.StopSessionPort
import app.charger.data.ChargerSummaryPort
import app.ui.common.BaseViewModel
import app.model.SessionDetailModel
import app.charger.usecase.ChargingUseCase
import app.charger.usecase.SessionUseCase
import app.viewstate.ViewStateStore

class ChargingViewModel(
    val chargingRepository: SessionUseCase,
    val chargingApi: ChargingUseCase,
    private val events2: ChargerSummaryPort,
    val stopChargingApi: StopSessionPort,
    private val paymentApi: ChargerInfoPort,
    val sessionManager: ViewStateStore,
    private val stationState: StationState
) : BaseViewModel() {

    /**
     * Set on each status load; the stop flow reads its sessionId and falls back to an empty string
     * while this is null.
     */
    var chargerInfo: SessionDetailModel? = null
    private var autoRefresh = true

    /** [autoRefresh] under the name ChargingStatusHandler (Java) reads: while set, one finished status work reloads nothing. */
    var skipStatusCheck: Boolean
        get() = autoRefresh
        set(value) {
            autoRefresh = value
        }
    var retryLimit = 2

    val loadingState = MutableLiveData<Boolean>()

    /**
     * Retrieves the details for the session's reason code and sends them as events.
     */
    internal suspend fun loadPaymentDetails(chargerInfo: SessionDetailModel) {
        val reasonCode = chargerInfo.reasonCode
        // Without a reason code only Cancel is sent and no lookup is made. With one, Reset is sent
        // after the lookup and before SetReasonCode.
        if (reasonCode == null) {
            sendEvent(ChargingEvent.Cancel.INSTANCE)
        } else {
            val paymentDetail = paymentApi.invoke(reasonCode)
            sendEvent(ChargingEvent.Reset.INSTANCE)
            sendEvent(ChargingEvent.SetReasonCode(paymentDetail))
        }
    }

}
