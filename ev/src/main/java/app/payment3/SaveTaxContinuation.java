package app.payment3;

import gb.c_2;
import gb.e_2;

@e_2(c = "share.data.domain.payment.SaveTaxUseCaseImpl", f = "SaveTaxUseCase.kt", l = 14, m = "execute")
public final class SaveTaxContinuation extends c_2 {

    public final ActionInvoker useCase;
    public int labelBits;
    public Object result;

    public SaveTaxContinuation(ActionInvoker useCase, c_2 continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    /**
     * Setting the sign bit marks a resumption, so saveTax uses this object's state and ignores
     * both null arguments.
     */
    @Override
    public final Object n(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return useCase.saveTax(null, null, this);
    }

}
