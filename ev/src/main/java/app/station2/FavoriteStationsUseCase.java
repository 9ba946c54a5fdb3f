/*
 * Declares a call that loads the favorite stations as a list of StationInfoModel, delivered
 * through a Kotlin Continuation.
 */
package app.station2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import java.util.List;
import share.data.domain.station.model.StationInfoModel;

public interface FavoriteStationsUseCase {

    public abstract Object getFavoriteStations(Continuation<? super List<StationInfoModel>> continuationCallback);

}
