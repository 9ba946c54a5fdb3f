/*
 * Implements ChargerGateway on top of SessionApi, with one API call per method. Methods that send
 * a request body also take a Context and run the result through ApiErrors' retrofitErrorHandler.
 * The plain fetches return the API result directly, with no added handling.
 */
package app.ads

import android.content.Context
import app.error.ApiErrors
import network.api.SessionApi
import charger.CancelReserveRequest
import charger.ReserveRequest
import charger.StartChargingRequest
import charger.StopChargingRequest
import sessionresponse.ChargingDetailResponse
import sessionresponse.ReserveChargerResponse
import sessionresponse.ReserveSessionResponse
import sessionresponse.SessionHistoryResponse
import sessionresponse.SessionReasonResponse
import sessionresponse.StopSessionResponse

class RemoteDataSource(private val service: SessionApi)  : ChargerGateway {
    override suspend fun fetchChargerList(id: String): SessionReasonResponse {
        // No handler wraps this call, so any failure surfaces in whatever way SessionApi reports
        // it.
        return service.getSessionByReason(id)
    }

    override suspend fun reserveSlot(body: ReserveRequest, context: Context): ReserveSessionResponse {
        return with(ApiErrors) { service.reserveSession(body).retrofitErrorHandler(context) }
    }

    override suspend fun fetchChargerById(id: Int): SessionHistoryResponse {
        // A fixed 30 is passed as the first argument, ahead of id.
        return service.getSessionHistory(30, id)
    }

    override suspend fun cancelReserve(body: CancelReserveRequest, context: Context): ReserveChargerResponse {
        return with(ApiErrors) { service.cancelSession(body).retrofitErrorHandler(context) }
    }

    override suspend fun startCharging(body: StartChargingRequest, context: Context): StopSessionResponse {
        // The StartChargingRequest body is sent through the API's stopSession call, and the result
        // is typed as StopSessionResponse.
        return with(ApiErrors) { service.stopSession(body).retrofitErrorHandler(context) }
    }

    override suspend fun fetchChargerStatus(scanId: String): ChargingDetailResponse {
        return service.getSessionById(scanId)
    }

    override suspend fun stopCharging(body: StopChargingRequest, context: Context): ReserveChargerResponse {
        // The StopChargingRequest body is sent through the API's startSession call, and the result
        // is typed as ReserveChargerResponse.
        return with(ApiErrors) { service.startSession(body).retrofitErrorHandler(context) }
    }

    override suspend fun fetchChargingSessions(): ReserveChargerResponse {
        return service.getUserSession()
    }
}
