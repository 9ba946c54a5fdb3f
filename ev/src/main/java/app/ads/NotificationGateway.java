package app.ads;

import app.media.MediaBody;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import java.util.ArrayList;
import app.address.AddressResponseItem;
import app.address.UploadMediaResponse;

/**
 * sendNotification passes a payload, then a string, then the continuation.
 */
public interface NotificationGateway {
    Object fetchNotifications(Continuation<? super ArrayList<AddressResponseItem>> request);

    Object sendNotification(MediaBody.NotificationPayload request, String continuation, Continuation<? super UploadMediaResponse> coroutine);
}
