/*
 * Keeps the state of a suspended execute call on GetSearchByKeywordUseCaseImpl so that it can
 * continue after it is resumed.
 */
package app.explore.domain;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.ixnelio.domain.GetSearchByKeywordUseCaseImpl", f = "GetSearchByKeywordUseCase.kt", l = 23, m = "execute")
public final class SearchContinuation extends ContinuationImpl
{

    /**
     * Holds the use case across the suspension.
     */
    public GetSearchByKeywordUseCaseImpl useCase;
    /**
     * Records the point where the call paused.
     */
    public int label;
    /**
     * Stores the resume value before execute is entered again with this object.
     */
    public Object result;
    public final GetSearchByKeywordUseCaseImpl outer;

    public SearchContinuation(GetSearchByKeywordUseCaseImpl outer, ContinuationImpl completion)
    {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        // The sign bit tells execute that it is being resumed.
        label |= 0x80000000;
        return this.outer.execute(null, null, this);
    }
}
