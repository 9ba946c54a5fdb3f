package com.home.presenter.consent;

import ab.B_2;
import ab.m_2;

import gb.h_2;

import nb.p_2;

// Receives the throwable of the load and hides the progress indicator.
@gb.e_2(c = "com.home.presenter.consent.AcceptTermAndPolicyViewModel$loadData$2", f = "AcceptTermAndPolicyViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadDataCompletion extends h_2 implements p_2 {
    public final AcceptTermViewModel viewModel;

    public LoadDataCompletion(AcceptTermViewModel viewModel, eb.d_2<? super LoadDataCompletion> continuation) {
        super(2, (eb.d_2) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final eb.d_2 e(eb.d_2 continuation, Object o) {
        return new LoadDataCompletion(viewModel, continuation);
    }

    @Override
    public final Object h(Object o, Object o1) {
        Throwable throwable = (Throwable) o;
        return ((LoadDataCompletion) e((eb.d_2) o1, throwable)).n(B_2.a);
    }

    @Override
    public final Object n(Object o) {
        m_2.b(o);
        AcceptTermState.LoadingFinished loadingFinished = AcceptTermState.LoadingFinished.INSTANCE;
        viewModel.sendEvent(loadingFinished);
        return B_2.a;
    }
}
