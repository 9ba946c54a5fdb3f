package app.ads;

import app.media.MediaBody;
import network.api.MediaApi;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

/**
 * Forwards to MediaApi: fetchNotifications reaches getThaiAddressFile and sendNotification reaches
 * uploadMedia.
 */
public final class NotificationGatewayImpl implements NotificationGateway {
    public final MediaApi delegate;

    public NotificationGatewayImpl(MediaApi delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object fetchNotifications(Continuation<? super Object> request) {
        return delegate.getThaiAddressFile(request);
    }

    @Override
    public final Object sendNotification(MediaBody.NotificationPayload request, String continuation, SuspendLambda coroutine) {
        return delegate.uploadMedia(request, continuation, coroutine);
    }
}
