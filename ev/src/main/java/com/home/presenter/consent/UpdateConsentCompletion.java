package com.home.presenter.consent;

import ab.B_2;
import ab.m_2;

import gb.h_2;

import app.ui.common.BaseViewModel;

import nb.p_2;

// Hides the progress indicator and reports that the consent flow is finished.
@gb.e_2(c = "com.home.presenter.consent.AcceptTermAndPolicyViewModel$updateConsentToServer$2", f = "AcceptTermAndPolicyViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdateConsentCompletion extends h_2 implements p_2 {
    public final AcceptTermViewModel viewModel;

    public UpdateConsentCompletion(AcceptTermViewModel viewModel, eb.d_2<? super UpdateConsentCompletion> continuation) {
        super(2, (eb.d_2) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final eb.d_2 e(eb.d_2 continuation, Object o) {
        return new UpdateConsentCompletion(viewModel, continuation);
    }

    @Override
    public final Object h(Object o, Object o1) {
        Throwable throwable = (Throwable) o;
        return ((UpdateConsentCompletion) e((eb.d_2) o1, throwable)).n(B_2.a);
    }

    @Override
    public final Object n(Object o) {
        m_2.b(o);
        AcceptTermState.LoadingFinished loadingFinished = AcceptTermState.LoadingFinished.INSTANCE;
        BaseViewModel viewModel = this.viewModel;
        viewModel.sendEvent(loadingFinished);
        viewModel.sendEvent(AcceptTermState.Finished.INSTANCE);
        return B_2.a;
    }
}
