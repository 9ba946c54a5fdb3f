package com.beldavik.presenter.summary;

import app.charger.data.ChargerDetailPort;
import app.charger.data.ChargerSummaryMapperPort;
import app.charger.repository.AppPreferences;
import app.payment3.ReceiptUseCase;
import app.payment3.SummaryUseCase;
import app.ui.common.BaseViewModel;
import app.viewstate.ViewStateStore;

/**
 * View model of the summary shown after a charging session: loads the session's summary, asks for
 * its tax invoice (falling back to the receipt when the server has none, see
 * FetchRequestTaxInvoiceErrorHandler), opens the invoice PDF and refreshes the ongoing-session bar.
 * The loading steps are the suspend functions in this package (fetchChargerSummary, ...), run
 * through SummaryCoroutine with the matching *ErrorHandler class as failure handler.
 */
public final class ChargerSummaryViewModel extends BaseViewModel {
    public final ViewStateStore refreshMagicBarUseCase;
    public final AppPreferences receiptStore;
    public final ChargerSummaryMapperPort chargerSummaryUseCase;
    public final ChargerDetailPort requestTaxInvoiceUseCase;
    public final ReceiptUseCase getReceiptUseCase;
    public final SummaryUseCase taxInvoicePdfUseCase;

    /** Set from the loaded summary; the PDF and the tax-invoice request use them. */
    public String receiptNo = "";
    public String transactionNo = "";

    public ChargerSummaryViewModel(ViewStateStore refreshMagicBarUseCase, AppPreferences receiptStore,
            ChargerSummaryMapperPort chargerSummaryUseCase, ChargerDetailPort requestTaxInvoiceUseCase,
            ReceiptUseCase getReceiptUseCase, SummaryUseCase taxInvoicePdfUseCase) {
        this.refreshMagicBarUseCase = refreshMagicBarUseCase;
        this.receiptStore = receiptStore;
        this.chargerSummaryUseCase = chargerSummaryUseCase;
        this.requestTaxInvoiceUseCase = requestTaxInvoiceUseCase;
        this.getReceiptUseCase = getReceiptUseCase;
        this.taxInvoicePdfUseCase = taxInvoicePdfUseCase;
    }

    /** What the tax-invoice screen is opened with: the session's transaction number. */
    public final String getRequestData() {
        return transactionNo;
    }

    public final void fetchChargerSummary(String sessionId) {
        launchSafely(new SummaryCoroutine(0, this, sessionId, null), new FetchChargerSummaryErrorHandler(this, null));
    }

    public final void fetchRequestTaxInvoice(String sessionId) {
        launchSafely(new SummaryCoroutine(1, this, sessionId, null), new FetchRequestTaxInvoiceErrorHandler(this, sessionId, null));
    }

    public final void refreshMagicBarSession() {
        launchSafely(new SummaryCoroutine(2, this, null, null), new RefreshMagicBarSessionErrorHandler(this, null));
    }
}
