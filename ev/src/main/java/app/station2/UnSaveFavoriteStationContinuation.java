/*
 * Carries the state of a suspended unsaveFavoriteStation call on a StationInfoFetcher.
 * invokeSuspend stores the resumed value, sets the top bit of label and calls
 * unsaveFavoriteStation again with a null id and itself.
 */
package app.station2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalsania.domain.UnSaveFavoriteStationUseCaseImpl", f = "UnSaveFavoriteStationUseCase.kt", l = 14, m = "execute")
public final class UnSaveFavoriteStationContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StationInfoFetcher useCase;

    public UnSaveFavoriteStationContinuation(StationInfoFetcher useCase, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return useCase.unsaveFavoriteStation(null, this);
    }
}
