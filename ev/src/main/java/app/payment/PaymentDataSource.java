package app.payment;

/** Source the payment-method screen keeps beside its executor. */
public interface PaymentDataSource {
}
