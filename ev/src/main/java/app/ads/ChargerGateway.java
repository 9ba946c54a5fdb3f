package app.ads;

import android.content.Context;

import app.charger.model.CancelReserveRequest;
import app.charger.model.ReserveSlotRequest;
import app.charger.model.StartChargingRequest;
import app.charger.model.StopChargingRequest;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Charger calls. The four that change a reservation or a charging session also take a Context,
 * passed just before the continuation.
 */
public interface ChargerGateway {
    Object fetchChargerById(int id, Continuation<? super Object> request);

    Object fetchChargerList(String continuation, Continuation<? super Object> request);

    Object fetchChargerStatus(String request, Continuation<? super Object> continuation);

    Object fetchChargingSessions(Continuation<? super Object> request);

    Object cancelReserve(CancelReserveRequest continuation, Context context, Continuation<? super Object> request);

    Object reserveSlot(ReserveSlotRequest continuation, Context context, Continuation<? super Object> request);

    Object startCharging(StartChargingRequest continuation, Context context, Continuation<? super Object> request);

    Object stopCharging(StopChargingRequest continuation, Context context, Continuation<? super Object> request);
}
