/*
 * Carries the state of a suspended saveFavoriteStation call on a StationDetailFetcher.
 * invokeSuspend stores the resumed value, sets the top bit of label and calls saveFavoriteStation
 * again with a null id and itself as continuation.
 */
package app.station2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalsania.domain.SaveFavoriteStationUseCaseImpl", f = "SaveFavoriteStationUseCase.kt", l = 14, m = "execute")
public final class SaveFavoriteStationContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StationDetailFetcher useCase;

    public SaveFavoriteStationContinuation(StationDetailFetcher useCase, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return useCase.saveFavoriteStation(null, this);
    }
}
