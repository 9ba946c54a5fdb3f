package app.station2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface FavoriteStationsUseCase {

    /**
     * Returns Object so the call can give back either the list or a sign that it suspended and
     * will resume later.
     */
    public abstract Object getFavoriteStations(ContinuationImpl continuationCallback);

}
