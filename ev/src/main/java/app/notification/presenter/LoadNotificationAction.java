/*
 * Coroutine body that restores the notification screen: it hides the loading indicator and
 * re-sends the list the view model currently holds. NotificationScrollListener passes it to
 * launchSafely together with a LoadNotificationsTask. invoke makes a new instance through create
 * and runs invokeSuspend with Unit; nothing in it suspends.
 */
package app.notification.presenter;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.notification.presenter.notification.NotificationViewModel$loadNotification$2", f = "NotificationViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadNotificationAction extends SuspendLambda implements Function2<Object, Object, Object> {
    // Source of both the sendEvent target and the notifications list that is re-sent.
    public final NotificationViewModel viewModel;

    public LoadNotificationAction(NotificationViewModel notificationViewModel, Continuation<? super LoadNotificationAction> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = notificationViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance is bound to the same view model each time, so repeated launches don't
        // share coroutine state.
        return new LoadNotificationAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadNotificationAction) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed result before any event is sent.
        ResultKt.throwOnFailure(obj);
        this.viewModel.sendEvent(NotificationState.HideLoading.INSTANCE);
        // Loading is hidden first, then the list the view model holds is shown again, so the
        // screen keeps showing the notifications already loaded.
        this.viewModel.sendEvent(new NotificationState.ShowNotificationList(this.viewModel.notifications));
        return Unit.INSTANCE;
    }
}
