package com.zalvabex.presenter.selector.connectortype;

import ab.B_2;
import ab.m_2;

import connector.ConnectorTypeViewModel;

import app.context2.d_2;

import gb.e_2;
import gb.h_2;

import nb.p_2;

/**
 * Runs when loading the connector lists fails.
 */
@e_2(c = "com.zalvabex.presenter.selector.connectortype.ConnectorTypeViewModel$loadDataList$2", f = "ConnectorTypeViewModel.kt", l = {}, m = "invokeSuspend")
public final class ConnectorLoadDataErrorHandler extends h_2 implements p_2 {
    public final ConnectorTypeViewModel viewModel;

    public ConnectorLoadDataErrorHandler(ConnectorTypeViewModel viewModel, d_2<? super ConnectorLoadDataErrorHandler> continuation) {
        super(2, (d_2) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final d_2 e(d_2 continuation, Object obj) {
        return new ConnectorLoadDataErrorHandler(this.viewModel, continuation);
    }

    @Override
    public final Object h(Object obj, Object continuation) {
        Throwable throwable = (Throwable) obj;
        // The throwable is dropped, so every kind of failure is handled the same way.
        return ((ConnectorLoadDataErrorHandler) this.e((d_2) continuation, throwable)).n(B_2.a);
    }

    @Override
    public final Object n(Object obj) {
        fb.a_2 coroutineState = fb.a_2.COROUTINE_SUSPENDED;
        m_2.b(obj);
        // 加载出错，隐藏加载进度
        ConnectorTypeUiState.ShowLoading loading = new ConnectorTypeUiState.ShowLoading(false);
        // Only the spinner is reset. The AC and DC sections keep their previous items, and no
        // error is shown.
        this.viewModel.sendEvent(loading);
        return B_2.a;
    }
}
