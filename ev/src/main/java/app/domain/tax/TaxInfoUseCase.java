package app.domain.tax;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import share.data.domain.tax.model.TaxInfoModel;

public interface TaxInfoUseCase {
    /**
     * The caller passes the continuation used to resume this call.
     */
    Object execute(Continuation<? super TaxInfoModel> continuation);

    /** The name the charge summary screen calls it by. */
    default Object getTaxInfo(Continuation<? super TaxInfoModel> continuation) {
        return execute(continuation);
    }
}
