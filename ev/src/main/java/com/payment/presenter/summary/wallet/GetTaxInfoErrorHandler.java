package com.payment.presenter.summary.wallet;

import Fc.k_2;

import ab.B_2;
import ab.m_2;

import app.ui.common.BaseViewModel;

import nb.p_2;

/**
 * Suspend block run when the getTaxInfo call fails; it receives the thrown error as its value.
 */
@gb.e_2(c = "com.payment.presenter.summary.wallet.SummaryWalletViewModel$getTaxInfo$2", f = "SummaryWalletViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetTaxInfoErrorHandler extends gb.h_2 implements p_2 {
    public Object error;
    public final SummaryWalletViewModel viewModel;

    public GetTaxInfoErrorHandler(SummaryWalletViewModel viewModel,
            eb.d_2<? super GetTaxInfoErrorHandler> continuation) {
        super(2, (eb.d_2) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final eb.d_2 e(eb.d_2 completion, Object value) {
        GetTaxInfoErrorHandler handler = new GetTaxInfoErrorHandler(viewModel, completion);
        handler.error = value;
        return handler;
    }

    @Override
    public final Object h(Object value, Object completion) {
        Throwable throwable = (Throwable) value;
        return ((GetTaxInfoErrorHandler) e((eb.d_2) completion, throwable)).n(B_2.a);
    }

    @Override
    public final Object n(Object result) {
        fb.a_2 suspended = fb.a_2.COROUTINE_SUSPENDED;
        m_2.b(result);
        Object[] args = new Object[1];
        Throwable error = (Throwable) this.error;
        Zd.a_2.a_3 logger = Zd.a_2.a;
        logger.g("MEA_LOG");
        args[0] = error.getMessage();
        logger.b("getTaxInfo Error = %s", args);
        SummaryWalletState.HideLoading hideLoading = SummaryWalletState.HideLoading.INSTANCE;
        BaseViewModel viewModel = this.viewModel;
        viewModel.sendEvent(hideLoading);
        // A 404 response means no tax info has been stored yet
        if (error instanceof k_2 && ((k_2) error).n == 404) {
            viewModel.sendEvent(SummaryWalletState.NotFound.INSTANCE);
        }
        return B_2.a;
    }
}
