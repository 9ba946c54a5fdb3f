package app.ads;

import app.media.MediaBody;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

/**
 * sendNotification passes a payload, then a string, then the continuation.
 */
public interface NotificationGateway {
    Object fetchNotifications(Continuation<? super Object> request);

    Object sendNotification(MediaBody.NotificationPayload request, String continuation, SuspendLambda coroutine);
}
