package payment;

/** What the payment summary view model holds as its wallet collaborator (app.payment.PaymentWallet). */
public interface PaymentRepository {
}
