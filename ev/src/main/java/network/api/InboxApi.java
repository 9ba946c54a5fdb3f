/*
 * Declares paged inbox reads for news and notifications, per-item read marks and a bulk
 * notification delete, all as Kotlin suspend Retrofit calls. The read marks and the delete return
 * Unit, so only the status matters, and a non-2xx status throws.
 */
package network.api;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import app.notification.NotificationResponse;
import data.news.NewsListResponse;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface InboxApi {

    /**
     * Page comes before size, and both are primitive ints that are always sent.
     */
    @GET("ev/inbox/news")
    Object getNews(@Query("page") int page,
                   @Query("size") int size,
                   Continuation<? super NewsListResponse> cont);

    @GET("ev/inbox/notifications")
    Object getNotifications(@Query("page") int page,
                            @Query("size") int size,
                            Continuation<? super NotificationResponse> cont);

    @POST("ev/inbox/news/{id}/read")
    Object markNewsRead(@Path("id") String id, Continuation<? super Unit> cont);

    @POST("ev/inbox/notifications/{id}/read")
    Object markNotificationRead(@Path("id") String id, Continuation<? super Unit> cont);

    /**
     * Takes no id or body, so it names no single notification.
     */
    @DELETE("ev/inbox/notifications")
    Object deleteNotifications(Continuation<? super Unit> cont);
}
