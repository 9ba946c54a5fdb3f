package com.zalvabex.presenter.selector.carmodel;

import ab.B_2;
import ab.m_2;

import carmodel.CarModelViewModel;

import app.context2.d_2;

import gb.e_2;
import gb.h_2;

import nb.p_2;

/** 加载车型列表出错时的回调 */
@e_2(c = "com.zalvabex.presenter.selector.carmodel.CarModelViewModel$loadDataList$2", f = "CarModelViewModel.kt", l = {}, m = "invokeSuspend")
public final class CarModelLoadDataErrorHandler extends h_2 implements p_2 {
    public final CarModelViewModel viewModel;

    // Built with a null continuation at launch time. e() makes a fresh copy bound to the real
    // continuation each time it runs.
    public CarModelLoadDataErrorHandler(CarModelViewModel viewModel, d_2<? super CarModelLoadDataErrorHandler> continuation) {
        super(2, (d_2) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final d_2 e(d_2 continuation, Object obj) {
        return new CarModelLoadDataErrorHandler(this.viewModel, continuation);
    }

    @Override
    public final Object h(Object obj, Object continuation) {
        Throwable throwable = (Throwable) obj;
        // The throwable is not passed on, so every failure is handled the same way.
        return ((CarModelLoadDataErrorHandler) e((d_2) continuation, throwable)).n(B_2.a);
    }

    @Override
    public final Object n(Object obj) {
        fb.a_2 coroutineState = fb.a_2.COROUTINE_SUSPENDED;
        m_2.b(obj);
        // 隐藏加载进度
        CarModelUiState.ShowLoading loading = new CarModelUiState.ShowLoading(false);
        // Only the spinner is reset. The list keeps whatever it last showed, and no error message
        // is sent.
        this.viewModel.sendEvent(loading);
        return B_2.a;
    }
}
