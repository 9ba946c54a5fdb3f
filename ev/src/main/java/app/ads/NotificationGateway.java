/*
 * Declares two calls: one fetches a list of AddressResponseItem and one uploads a multipart part,
 * returning UploadMediaResponse or the suspension marker.
 */
package app.ads;

import okhttp3.MultipartBody;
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

    Object sendNotification(MultipartBody.Part request, String continuation, Continuation<? super UploadMediaResponse> coroutine);
}
