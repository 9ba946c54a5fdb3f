/*
 * Coroutine body that handles a Throwable from a failed logout. It logs the error message under
 * the "MEA_LOG" tag and posts a LogoutFail result with that same message to the BiometricVerifier.
 * invoke builds a fresh instance through create, which stores the throwable in error, and runs it
 * at once. The body never suspends.
 */
package com.normevio.presenter.verify;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import logging.Logger;

import kotlin.jvm.internal.Intrinsics;

import biometric.verify.BiometricVerifier;

@DebugMetadata(c = "com.normevio.presenter.verify.VerifyBiometricViewModel$logout$2", f = "VerifyBiometricViewModel.kt", l = {}, m = "invokeSuspend")
public final class LogoutErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // Set only by create. invokeSuspend casts it to Throwable, so it has to hold one before the
    // body runs.
    public Object error;
    public final BiometricVerifier verifier;

    public LogoutErrorCoroutine(BiometricVerifier biometricVerifier, Continuation<? super LogoutErrorCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.verifier = biometricVerifier;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LogoutErrorCoroutine logoutErrorCoroutine = new LogoutErrorCoroutine(this.verifier, continuation);
        logoutErrorCoroutine.error = value;
        return logoutErrorCoroutine;
    }

    @Override
    public final Object invoke(Object error, Object continuation) {
        Throwable throwable = (Throwable) error;
        return ((LogoutErrorCoroutine) create(throwable, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result is a failure, before anything is logged or posted.
        ResultKt.throwOnFailure(result);
        // A throwable without a message produces "logout error = null".
        String logMessage = Intrinsics.stringPlus("logout error = ", ((Throwable) this.error).getMessage());
        Logger.Companion logger = Logger.Companion;
        logger.tag("MEA_LOG");
        logger.log(logMessage);
        this.verifier.post(new LogoutResult.LogoutFail(logMessage));
        return Unit.INSTANCE;
    }
}
