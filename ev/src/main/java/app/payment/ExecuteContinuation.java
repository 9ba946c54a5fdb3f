/*
 * Continuation object passed into owner.execute. When ContinuationImpl resumes it, invokeSuspend
 * stores the resumed value, sets the sign bit of result with Integer.MIN_VALUE while keeping its
 * other bits, and calls owner.execute again with this same object.
 */
package app.payment;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.payment.domain.GetPaymentMethodUseCaseImpl", f = "GetPaymentMethodUseCase.kt", l = {15, 16}, m = "execute")
public final class ExecuteContinuation extends ContinuationImpl {
    public Object details;
    public Object value;
    public int result;
    public final GetPaymentMethodUseCaseImpl owner;

    public ExecuteContinuation(GetPaymentMethodUseCaseImpl owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.result |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
