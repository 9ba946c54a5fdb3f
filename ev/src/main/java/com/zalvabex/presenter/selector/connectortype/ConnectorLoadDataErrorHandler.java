/*
 * Error branch of the connector type load, mirroring the car model handler. It is a two-argument
 * suspend lambda that receives the Throwable and a continuation, and it sends
 * ConnectorTypeUiState.ShowLoading(false) through ConnectorTypeViewModel so the progress bar is
 * hidden. It never suspends and returns Unit.
 */
package com.zalvabex.presenter.selector.connectortype;

import kotlin.Unit;
import kotlin.ResultKt;

import connector.ConnectorTypeViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "com.zalvabex.presenter.selector.connectortype.ConnectorTypeViewModel$loadDataList$2", f = "ConnectorTypeViewModel.kt", l = {}, m = "invokeSuspend")
public final class ConnectorLoadDataErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConnectorTypeViewModel viewModel;

    public ConnectorLoadDataErrorHandler(ConnectorTypeViewModel viewModel, Continuation<? super ConnectorLoadDataErrorHandler> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call returns a fresh instance bound to the given continuation but holding the same
        // view model.
        return new ConnectorLoadDataErrorHandler(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        Throwable throwable = (Throwable) obj;
        // The throwable goes to create but is not kept, so every error gets the same response.
        return ((ConnectorLoadDataErrorHandler) this.create(throwable, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed on resumption is rethrown here, before the loading event is sent.
        ResultKt.throwOnFailure(obj);
        // 加载出错，隐藏加载进度
        ConnectorTypeUiState.ShowLoading loading = new ConnectorTypeUiState.ShowLoading(false);
        this.viewModel.sendEvent(loading);
        return Unit.INSTANCE;
    }
}
