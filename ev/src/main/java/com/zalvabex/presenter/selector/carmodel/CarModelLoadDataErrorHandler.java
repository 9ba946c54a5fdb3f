/*
 * Error branch of the car model load. It is a two-argument suspend lambda that receives the thrown
 * Throwable and a continuation, and it sends ShowLoading(false) through the view model so that
 * CarModelFragment.handleEvent hides the progress bar. It has no suspension point and finishes
 * with Unit.
 */
package com.zalvabex.presenter.selector.carmodel;

import kotlin.Unit;
import kotlin.ResultKt;

import carmodel.CarModelViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** 加载车型列表出错时的回调 */
@DebugMetadata(c = "com.zalvabex.presenter.selector.carmodel.CarModelViewModel$loadDataList$2", f = "CarModelViewModel.kt", l = {}, m = "invokeSuspend")
public final class CarModelLoadDataErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CarModelViewModel viewModel;

    public CarModelLoadDataErrorHandler(CarModelViewModel viewModel, Continuation<? super CarModelLoadDataErrorHandler> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call yields a fresh instance holding the same view model but bound to the given
        // continuation, so separate failures never share coroutine state.
        return new CarModelLoadDataErrorHandler(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        Throwable throwable = (Throwable) obj;
        // The throwable is passed to create but never stored, so this handler reacts to every
        // error the same way.
        return ((CarModelLoadDataErrorHandler) create(throwable, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the lambda is resumed with a failed Result, the failure is rethrown here before the
        // loading event is sent.
        ResultKt.throwOnFailure(obj);
        // 隐藏加载进度
        CarModelUiState.ShowLoading loading = new CarModelUiState.ShowLoading(false);
        this.viewModel.sendEvent(loading);
        return Unit.INSTANCE;
    }
}
