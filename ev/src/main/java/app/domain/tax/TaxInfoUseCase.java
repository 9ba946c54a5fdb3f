package app.domain.tax;

import gb.c_2;

public interface TaxInfoUseCase {
    /**
     * The caller passes the continuation used to resume this call.
     */
    Object execute(c_2 continuation);
}
