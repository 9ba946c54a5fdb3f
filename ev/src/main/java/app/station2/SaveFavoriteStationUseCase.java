/*
 * Declares a call that saves a station as a favorite by id and reports a Boolean.
 */
package app.station2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public interface SaveFavoriteStationUseCase {
    Object saveFavoriteStation(String str, Continuation<? super Boolean> continuation);
}
