package app.payment;

@gb.e_2(c = "com.payment.domain.GetPaymentMethodUseCaseImpl", f = "GetPaymentMethodUseCase.kt", l = {15, 16}, m = "execute")
public final class ExecuteContinuation extends gb.c_2 {
    public Object details;
    public Object value;
    public int result;
    public final GetPaymentMethodUseCaseImpl owner;

    public ExecuteContinuation(GetPaymentMethodUseCaseImpl owner, gb.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object n(Object obj) {
        this.value = obj;
        // Setting the top bit of result flags a resume, so execute(this) continues with this
        // object instead of building a new one.
        this.result |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
