package app.di;

import payment.PaymentService;

/**
 * Creates PaymentService from the Context taken from the receiver. It resolves no other
 * dependencies.
 */
public final class ContextSourceProvider extends ob.m_2 implements nb.p_2 {

    public static final ContextSourceProvider INSTANCE = new ContextSourceProvider(2);

    public ContextSourceProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        Bc.c_2 single = (Bc.c_2) receiver;
        return new PaymentService(a5.a_2.a(single));
    }
}
