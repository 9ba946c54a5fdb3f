package app.ads;

import android.content.Context;

import app.charger.data.ChargerListContinuation;
import app.charger.model.CancelReserveRequest;
import app.charger.model.ReserveSlotRequest;
import app.charger.model.StartChargingRequest;
import app.charger.model.StopChargingRequest;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import sessiondata.ChargerContinuation;

/**
 * Charger calls. The four that change a reservation or a charging session also take a Context,
 * passed just before the continuation.
 */
public interface ChargerGateway {
    Object fetchChargerById(int id, ChargerContinuation request);

    Object fetchChargerList(String continuation, ChargerListContinuation request);

    Object fetchChargerStatus(String request, ContinuationImpl continuation);

    Object fetchChargingSessions(ContinuationImpl request);

    Object cancelReserve(CancelReserveRequest continuation, Context context, ContinuationImpl request);

    Object reserveSlot(ReserveSlotRequest continuation, Context context, ContinuationImpl request);

    Object startCharging(StartChargingRequest continuation, Context context, ContinuationImpl request);

    Object stopCharging(StopChargingRequest continuation, Context context, ContinuationImpl request);
}
