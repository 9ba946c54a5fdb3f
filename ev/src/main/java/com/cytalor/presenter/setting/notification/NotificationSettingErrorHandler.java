/*
 * Handles a failure raised while the notification settings load; NotificationSettingFragment
 * passes it to launchCatching alongside the loading coroutine. create builds a fresh instance that
 * shares the view model and stores the throwable, and invoke then runs the body once without
 * suspending. The body sends Idle so the screen leaves its loading state, then sends an
 * ErrorMessage carrying the throwable's message.
 */
package com.cytalor.presenter.setting.notification;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.cytalor.presenter.setting.notification.NotificationSettingViewModel$getNotificationSetting$2", f = "NotificationSettingViewModel.kt", l = {}, m = "invokeSuspend")
public final class NotificationSettingErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    // Set by create before invokeSuspend runs, and read there as a Throwable.
    public Object throwable;
    public final NotificationSettingViewModel viewModel;

    public NotificationSettingErrorHandler(NotificationSettingViewModel notificationSettingViewModel, Continuation<? super NotificationSettingErrorHandler> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = notificationSettingViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NotificationSettingErrorHandler handler = new NotificationSettingErrorHandler(this.viewModel, continuation);
        handler.throwable = obj;
        return handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Throwable th = (Throwable) obj;
        return ((NotificationSettingErrorHandler) create(th, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, as the coroutine contract requires
        // before the body runs.
        ResultKt.throwOnFailure(obj);
        Throwable th = (Throwable) this.throwable;
        NotificationSettingViewModel notificationSettingViewModel = this.viewModel;
        // Idle goes first, so the check boxes become clickable again and the progress bar is
        // hidden even when no message follows.
        notificationSettingViewModel.sendEvent(NotificationSettingEvent.Idle.INSTANCE);
        String message = th.getMessage();
        // A throwable with no message produces only the Idle event, so no toast appears.
        if (message != null) {
            notificationSettingViewModel.sendEvent(new NotificationSettingEvent.ErrorMessage(message));
        }
        return Unit.INSTANCE;
    }
}
