/*
 * Reads the stored PIN and biometric preference and turns them into PinSettingEvent values for the
 * PIN settings screen. PinSettingFragment launches a fresh instance through launchDataLoad on view
 * creation and again on every resume. The body runs without suspending. It checks for a stored PIN
 * and sends the PIN state, then shows the biometric row with its saved state when a PIN exists or
 * hides the row otherwise. Finally it sends the PIN state again from a second read of the
 * preference.
 */
package com.cytalor.presenter.setting.pin;

import pin.setting.BiometricController;
import app.charger.repository.AppPreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "com.cytalor.presenter.setting.pin.PinSettingViewModel$loadSetting$1", f = "PinSettingViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadSettingCoroutine extends SuspendLambda implements Function1<Object, Object> {
    // The screen's BiometricController; it supplies both the AppPreferences read below and
    // sendEvent.
    public final BiometricController viewModel;

    public LoadSettingCoroutine(BiometricController biometricController, Continuation<? super LoadSettingCoroutine> continuation) {
        super(1, (Continuation) continuation);
        this.viewModel = biometricController;
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        // Each invoke builds a new instance with the given continuation and runs it at once.
        return new LoadSettingCoroutine(this.viewModel, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BiometricController biometricController = this.viewModel;
        AppPreferences appPreferences = biometricController.biometricController;
        // A stored PIN means the PIN lock is on and the biometric option is shown
        boolean z = appPreferences.readCreatedPin().length() > 0;
        biometricController.sendEvent(new PinSettingEvent.PinToggled(z));
        if (z) {
            biometricController.sendEvent(PinSettingEvent.Visible.INSTANCE);
            // The biometric state is sent only when a PIN exists, so a hidden row never receives
            // one.
            biometricController.sendEvent(new PinSettingEvent.BiometricToggled(appPreferences.isAllowBiometric()));
        } else {
            biometricController.sendEvent(PinSettingEvent.Hidden.INSTANCE);
        }
        biometricController.sendEvent(new PinSettingEvent.PinToggled(appPreferences.readCreatedPin().length() > 0));
        return Unit.INSTANCE;
    }
}
