/*
 * Declares two station calls that also need an Android Context, each returning a result or the
 * suspension marker.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Both methods take a Context and end with the continuation.
 */
public interface StationGateway {
    /**
     * Arguments go in this order: a string, a LatLng, two strings, a Context, then the
     * continuation.
     */
    Object fetchNearbyStations(String request, LatLng continuation, String request2, String coroutine, Context request3, Continuation<? super Object> continuation2);

    Object fetchStationInfo(String continuation, Context request, Continuation<? super Object> coroutine);
}
