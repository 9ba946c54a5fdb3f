/*
 * Single suspend operation that turns a string input into a summary result.
 */
package app.payment3;

import com.beldavik.presenter.summary.GetTaxInvoicePdfCoroutine;
import kotlin.coroutines.Continuation;

public interface SummaryUseCase {
    Object summarize(String str, Continuation<? super Object> getTaxInvoicePdfCoroutine);
}
