/*
 * Continuation for GetNewsGroupByDateUseCaseImpl.execute. Each resume stores the incoming result,
 * sets the sign bit of label and calls pagingSource.loadNews again, passing false and itself, then
 * returns that call's value. This class neither reads nor writes savedSource, savedInt or
 * savedSecondInt.
 */
package app.notification.mapper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.notification.domain.GetNewsGroupByDateUseCaseImpl", f = "GetNewsGroupByDateUseCase.kt", l = 33, m = "execute")
public final class GetNewsGroupByDateContinuation extends ContinuationImpl {
    public NewsPagingSource savedSource;
    public int savedInt;
    public int savedSecondInt;
    public Object result;
    public final NewsPagingSource pagingSource;
    public int label;

    public GetNewsGroupByDateContinuation(NewsPagingSource pagingSource, ContinuationImpl continuation) {
        super(continuation);
        this.pagingSource = pagingSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the continuation as resumed so the call reuses it.
        this.label |= Integer.MIN_VALUE;
        return pagingSource.loadNews(false, this);
    }
}
