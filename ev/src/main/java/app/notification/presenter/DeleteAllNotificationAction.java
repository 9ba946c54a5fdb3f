/*
 * Coroutine body that sends HideLoading to NotificationViewModel's observers. It is a
 * SuspendLambda taking two arguments. invoke builds a fresh copy through create and runs
 * invokeSuspend with Unit, and nothing in that body suspends.
 */
package app.notification.presenter;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.notification.presenter.notification.NotificationViewModel$deleteAllNotification$2", f = "NotificationViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteAllNotificationAction extends SuspendLambda implements Function2<Object, Object, Object> {
    // The view model whose sendEvent receives the HideLoading state.
    public final NotificationViewModel viewModel;

    public DeleteAllNotificationAction(NotificationViewModel notificationViewModel, Continuation<? super DeleteAllNotificationAction> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = notificationViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call builds a new instance bound to the same view model, so one object can be
        // invoked more than once.
        return new DeleteAllNotificationAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteAllNotificationAction) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, so HideLoading is sent only on a
        // successful resume.
        ResultKt.throwOnFailure(obj);
        this.viewModel.sendEvent(NotificationState.HideLoading.INSTANCE);
        return Unit.INSTANCE;
    }
}
