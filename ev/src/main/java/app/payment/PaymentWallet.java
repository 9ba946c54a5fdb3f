package app.payment;

/** The wallet side of a payment, registered as MethodHolder over the payment gateway. */
public interface PaymentWallet extends payment.PaymentRepository {
}
