/*
 * Declares a call that removes a station from the favorites by id and reports a Boolean result.
 */
package app.station2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public interface UnSaveFavoriteStationUseCase {

    public abstract Object unsaveFavoriteStation(String str, Continuation<? super Boolean> continuation);

}
