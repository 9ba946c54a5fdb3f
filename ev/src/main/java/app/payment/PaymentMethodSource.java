/*
 * PaymentMethodProvider that only stores its constructor's ChargerGateway in model and
 * AppPreferences in details, adding no behaviour.
 */
package app.payment;

import app.ads.ChargerGateway;
import app.charger.repository.AppPreferences;

public final class PaymentMethodSource implements PaymentMethodProvider {
    public final ChargerGateway model;
    public final AppPreferences details;

    public PaymentMethodSource(ChargerGateway chargerGateway, AppPreferences appPreferences) {
        this.model = chargerGateway;
        this.details = appPreferences;
    }
}
