/*
 * Carries the state of a suspended getFavoriteStationById call on a StationIdChecker. When
 * resumed, invokeSuspend records the value in result, sets the top bit of label and calls
 * getFavoriteStationById again, with a null id and this object as its continuation.
 */
package app.station2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalsania.domain.GetFavoriteStationByIdUseCaseImpl", f = "GetFavoriteStationByIdUseCase.kt", l = 13, m = "execute")
public final class FavoriteStationByIdContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StationIdChecker useCase;
    public String stationId;

    public FavoriteStationByIdContinuation(StationIdChecker useCase, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return useCase.getFavoriteStationById(null, this);
    }
}
