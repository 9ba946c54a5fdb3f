package com.cytalor.presenter.edit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** The load block of the edit screen: runs loadUserDataCoroutine on its view model. */
public final class LoadUserDataSuspend implements Function1<Continuation<? super kotlin.Unit>, Object> {
    public final ProfileEditViewModel viewModel;

    public LoadUserDataSuspend(ProfileEditViewModel viewModel, Continuation<?> continuation) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Continuation<? super kotlin.Unit> continuation) {
        return LoadUserDataCoroutineKt.loadUserDataCoroutine(viewModel, continuation);
    }
}
