/*
 * Carries the state of a suspended getFavoriteStations call on a StationInfoRepository.
 * invokeSuspend stores the resumed value in result, sets the top bit of label and calls
 * getFavoriteStations again with itself; currentRepo is left for the re-entered call.
 */
package app.station2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalsania.domain.GetStationFavoriteUseCaseImpl", f = "GetFavoriteStationUseCase.kt", l = {31, 35}, m = "execute")
public final class StationFavoriteContinuation extends ContinuationImpl {
    public StationInfoRepository currentRepo;
    public Object result;
    public int label;
    public final StationInfoRepository repository;

    public StationFavoriteContinuation(StationInfoRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return repository.getFavoriteStations(this);
    }
}
