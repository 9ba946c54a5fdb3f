package payment.method;

import app.charger.repository.AppPreferences;

import app.charger.usecase.ReserveChargerSource;

import app.payment.PaymentDataSource;
import app.payment.PaymentExecutor;

import app.payment.PaymentMethodModel;

import app.ui.common.BaseViewModel;

import kotlin.collections.EmptyList;

import java.util.List;

/**
 * Screen state for choosing a payment method. It starts enabled with the EmptyList.INSTANCE list.
 * selectedMethod stays null and selectedIndex stays 0 until they are assigned.
 */
public final class PaymentMethodViewModel extends BaseViewModel {
    public final AppPreferences logger2;
    public final PaymentExecutor source;
    public PaymentMethodModel selectedMethod;
    public final ReserveChargerSource tracker;
    public int selectedIndex;
    public boolean enabled;
    public List<PaymentMethodModel> methods;
    public final PaymentDataSource walletSource;

    public PaymentMethodViewModel(PaymentExecutor source, PaymentDataSource walletSource, ReserveChargerSource tracker, AppPreferences logger2) {
        this.source = source;
        this.walletSource = walletSource;
        this.tracker = tracker;
        this.logger2 = logger2;
        // Starts enabled so the screen looks active before any wallet balance check has run.
        this.enabled = true;
        this.methods = EmptyList.INSTANCE;
    }
    /** selectedMethod, selectedIndex and methods under the names the Kotlin screen code uses. */
    public PaymentMethodModel getSelectedPayment() {
        return selectedMethod;
    }

    public void setSelectedPayment(PaymentMethodModel method) {
        selectedMethod = method;
    }

    public int getCurrentIndex() {
        return selectedIndex;
    }

    public void setCurrentIndex(int index) {
        selectedIndex = index;
    }

    public List<PaymentMethodModel> getPaymentList() {
        return methods;
    }

    public void setPaymentList(List<PaymentMethodModel> list) {
        methods = list;
    }
}
