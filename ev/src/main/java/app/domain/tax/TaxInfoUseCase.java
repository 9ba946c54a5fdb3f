package app.domain.tax;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public interface TaxInfoUseCase {
    /**
     * The caller passes the continuation used to resume this call.
     */
    Object execute(Continuation<? super Object> continuation);
}
