/*
 * Declares a suspending keyword search near a position; its result comes back through the
 * continuation.
 */
package app.explore.domain;

import com.google.android.gms.maps.model.LatLng;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public interface SearchSource
{
    Object execute(String str, LatLng latLng, Continuation<? super Object> completion);
}
