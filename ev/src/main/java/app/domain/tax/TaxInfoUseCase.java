package app.domain.tax;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface TaxInfoUseCase {
    /**
     * The caller passes the continuation used to resume this call.
     */
    Object execute(ContinuationImpl continuation);
}
