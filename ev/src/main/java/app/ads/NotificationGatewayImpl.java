/*
 * Forwards both calls to one MediaApi and returns its result or suspension marker unchanged.
 */
package app.ads;

import okhttp3.MultipartBody;
import network.api.MediaApi;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import java.util.ArrayList;
import app.address.AddressResponseItem;
import app.address.UploadMediaResponse;

/**
 * Forwards to MediaApi: fetchNotifications reaches getThaiAddressFile and sendNotification reaches
 * uploadMedia.
 */
public final class NotificationGatewayImpl implements NotificationGateway {
    /**
     * Set once in the constructor and used by both methods.
     */
    public final MediaApi delegate;

    public NotificationGatewayImpl(MediaApi delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object fetchNotifications(Continuation<? super ArrayList<AddressResponseItem>> request) {
        // Despite the name, this returns the address list, typed as an ArrayList of
        // AddressResponseItem.
        return delegate.getThaiAddressFile(request);
    }

    @Override
    public final Object sendNotification(MultipartBody.Part request, String continuation, Continuation<? super UploadMediaResponse> coroutine) {
        // The part and the string go to uploadMedia in the order received.
        return delegate.uploadMedia(request, continuation, coroutine);
    }
}
