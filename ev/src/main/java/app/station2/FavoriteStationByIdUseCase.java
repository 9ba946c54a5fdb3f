/*
 * Declares a call that checks by station id whether a station is a favorite, reporting a Boolean
 * through the continuation.
 */
package app.station2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public interface FavoriteStationByIdUseCase {

    public abstract Object getFavoriteStationById(String str, Continuation<? super Boolean> continuationCallback);

}
