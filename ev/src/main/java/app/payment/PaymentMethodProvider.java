package app.payment;

/** Payment methods source, registered as PaymentMethodSource over the charger gateway. */
public interface PaymentMethodProvider extends PaymentDataSource {
}
