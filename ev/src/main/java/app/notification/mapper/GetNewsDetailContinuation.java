/*
 * Continuation for GetNewsDetailUseCaseImpl.execute, as its DebugMetadata records. Each resume
 * stores the incoming result, sets the sign bit of label and re-enters loader.loadDetail with
 * itself and a null id. It returns whatever that call returns.
 */
package app.notification.mapper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.notification.domain.GetNewsDetailUseCaseImpl", f = "GetNewsDetailUseCase.kt", l = 18, m = "execute")
public final class GetNewsDetailContinuation extends ContinuationImpl {
    public Object result;
    public final ArticleDetailLoader loader;
    public int label;

    public GetNewsDetailContinuation(ArticleDetailLoader loader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the continuation as resumed so the call reuses it.
        this.label |= Integer.MIN_VALUE;
        return loader.loadDetail(null, this);
    }
}
