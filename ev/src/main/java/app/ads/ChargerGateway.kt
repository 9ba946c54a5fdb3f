/*
 * Declares the suspend calls for chargers and charging sessions. The four fetch calls take at most
 * one id, while cancelReserve, reserveSlot, startCharging and stopCharging each send a request
 * body.
 */
package app.ads;

import android.content.Context;

import app.charger.model.CancelReserveRequest;
import app.charger.model.ReserveSlotRequest;
import app.charger.model.StartChargingRequest;
import app.charger.model.StopChargingRequest;
import sessionresponse.ChargingDetailResponse
import sessionresponse.ReserveChargerResponse
import sessionresponse.ReserveSessionResponse
import sessionresponse.SessionHistoryResponse
import sessionresponse.SessionReasonResponse
import sessionresponse.StopSessionResponse

/**
 * Charger calls. The four that change a reservation or a charging session also take a Context,
 * passed just before the continuation.
 */
public interface ChargerGateway {
    /**
     * The charger id is an Int here, while fetchChargerList takes its id as a String.
     */
    suspend fun fetchChargerById(id: Int): SessionHistoryResponse

    suspend fun fetchChargerList(id: String): SessionReasonResponse

    /**
     * Keyed by a session id string rather than a charger id.
     */
    suspend fun fetchChargerStatus(sessionId: String): ChargingDetailResponse

    /**
     * The only call in this interface that takes no argument.
     */
    suspend fun fetchChargingSessions(): ReserveChargerResponse

    suspend fun cancelReserve(body: CancelReserveRequest, context: Context): ReserveChargerResponse

    suspend fun reserveSlot(body: ReserveSlotRequest, context: Context): ReserveSessionResponse

    suspend fun startCharging(body: StartChargingRequest, context: Context): StopSessionResponse

    suspend fun stopCharging(body: StopChargingRequest, context: Context): ReserveChargerResponse
}
