package app.ads;

import app.media.MediaBody;
import app.notification.model.NotificationsContinuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * sendNotification passes a payload, then a string, then the continuation.
 */
public interface NotificationGateway {
    Object fetchNotifications(NotificationsContinuation request);

    Object sendNotification(MediaBody.NotificationPayload request, String continuation, SuspendLambda coroutine);
}
