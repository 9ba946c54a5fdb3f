/*
 * Carries the state of a suspended check call on a FilterCheckerEvent. invokeSuspend stores the
 * value it is resumed with in result, sets the top bit of label and calls check again, passing
 * itself as the continuation.
 */
package app.station2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalsania.domain.GetFilterConnectorUseCaseImpl", f = "GetFilterConnectorUseCase.kt", l = 19, m = "execute")
public final class FilterConnectorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FilterCheckerEvent useCase;

    public FilterConnectorContinuation(FilterCheckerEvent useCase, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return useCase.check(this);
    }
}
