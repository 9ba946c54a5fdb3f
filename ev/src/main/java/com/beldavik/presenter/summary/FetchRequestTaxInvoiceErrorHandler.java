/*
 * Handles a failed tax-invoice request. It first sends Loading to the captured
 * ChargerSummaryViewModel. Then, only when the throwable is a Retrofit HttpException with status
 * 404, it launches the receipt lookup for the same invoice id through launchSafely. Any other
 * failure ends after Loading. create stores the throwable in L$0 for invokeSuspend to inspect and
 * copies the view model and invoice id into each new instance.
 */
package com.beldavik.presenter.summary;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import retrofit2.HttpException;

import com.beldavik.presenter.summary.ChargerSummaryViewModel;

// Failure handler of fetchRequestTaxInvoice: on 404 the receipt is requested instead.
@DebugMetadata(c = "com.beldavik.presenter.summary.ChargerSummaryViewModel$fetchRequestTaxInvoice$2", f = "ChargerSummaryViewModel.kt", l = {}, m = "invokeSuspend")
public final class FetchRequestTaxInvoiceErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final ChargerSummaryViewModel this$0;
    // Carried into every copy that create makes, so the 404 fallback can look up the receipt for
    // the same invoice.
    public final String $invoiceId;

    public FetchRequestTaxInvoiceErrorHandler(ChargerSummaryViewModel chargerSummaryViewModel, String invoiceId, Continuation<? super FetchRequestTaxInvoiceErrorHandler> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = chargerSummaryViewModel;
        this.$invoiceId = invoiceId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Throwable th = (Throwable) obj;
        return ((FetchRequestTaxInvoiceErrorHandler) create(th, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FetchRequestTaxInvoiceErrorHandler fetchRequestTaxInvoiceCoroutine2 = new FetchRequestTaxInvoiceErrorHandler(this.this$0, this.$invoiceId, continuation);
        fetchRequestTaxInvoiceCoroutine2.L$0 = obj;
        return fetchRequestTaxInvoiceCoroutine2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Throwable th = (Throwable) this.L$0;
        // Sent before the status check, so the view gets Loading on every failure, including the
        // 404 case that then starts another request.
        this.this$0.sendEvent(ChargerSummaryState.Loading.INSTANCE);
        // For example, an HttpException with code 404 takes the fallback, while code 500 or any
        // throwable that is not an HttpException does not.
        if ((th instanceof HttpException) && ((HttpException) th).code() == 404) {
            ChargerSummaryViewModel chargerSummaryViewModel = this.this$0;
            // The receipt lookup reuses the same invoice id. Its failures go to
            // GetReceiptForTaxInvoiceErrorHandler, which only sends Loading, so the fallback never
            // chains further.
            chargerSummaryViewModel.launchSafely(new GetReceiptForTaxInvoiceCoroutine(chargerSummaryViewModel, this.$invoiceId, null), new GetReceiptForTaxInvoiceErrorHandler(chargerSummaryViewModel, null));
        }
        return Unit.INSTANCE;
    }
}
