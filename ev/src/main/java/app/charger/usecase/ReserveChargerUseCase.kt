/*
 * Fetches the current charging sessions from the gateway, stores the returned new session id in
 * preferences, and maps the response into a reserve model whose text fields default to empty
 * strings.
 */
package app.charger.usecase

import app.ads.ChargerGateway
import app.charger.repository.AppPreferences
import share.data.domain.charger.model.ReserveChargerModel
import share.data.domain.charger.model.named.ReserveChargerModel
import java.util.Date

class ReserveChargerUseCase(private val reserve : ChargerGateway,
                            private val repository: AppPreferences)  : ReserveChargerSource{
override   suspend fun reserve() : ReserveChargerModel{
    val reserveCharger = reserve.fetchChargingSessions()
    // Every call overwrites the stored session id with the one from this response.
    repository.sessionId = reserveCharger.newSessionId
    var connectorName : String = reserveCharger.connectorName ?: ""
    var vendorName : String = reserveCharger.sessionId ?: ""
    var messages  : String = reserveCharger.messages ?: ""
    var removeReserveDate  : String = reserveCharger.removeReserveDate ?: ""
    var removeReserveTime  : Date? = reserveCharger.removeReserveTime ?: null
    var ui  : String = reserveCharger.ui ?: ""
    var status  : String = reserveCharger.status ?: ""
    // Only the first two arguments are named; the other five are positional, so their order must
    // match the model's constructor.
    return ReserveChargerModel(vendorName =  vendorName,connectorName =  connectorName,  messages, removeReserveDate,removeReserveTime, ui, status)
}
}
