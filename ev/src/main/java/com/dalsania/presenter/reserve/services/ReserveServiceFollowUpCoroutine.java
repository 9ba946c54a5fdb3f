package com.dalsania.presenter.reserve.services;

import kotlin.coroutines.Continuation;

/**
 * The reserve click's error branch (PerformReserveErrorHandler) under the name the reserve
 * button's action (app.ui.ActionLambda) gives it.
 */
public final class ReserveServiceFollowUpCoroutine extends PerformReserveErrorHandler {
    public ReserveServiceFollowUpCoroutine(ReserveServiceViewModel viewModel,
            Continuation<? super PerformReserveErrorHandler> completion) {
        super(viewModel, completion);
    }
}
