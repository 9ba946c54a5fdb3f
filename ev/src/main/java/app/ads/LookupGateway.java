/*
 * Declares the suspend-style inbox and news calls: marking news and notifications read, deleting
 * notifications, fetching notification and news lists by an int, and fetching an HTML news page by
 * a String. Each returns Object, which is either the typed result or the suspension marker.
 */
package app.ads;

import app.news.ReadNewsAction;
import app.notification.mapper.GetNewsDetailContinuation;
import app.notification.mapper.GetNewsGroupByDateContinuation;
import app.notification.mapper.GetNotificationGroupByDateContinuation;
import kotlin.coroutines.Continuation;
import data.news.NewsDetailResponse;
import data.news.NewsListResponse;
import app.notification.NotificationResponse;

public interface LookupGateway {
    Object markNewsRead(String request, Continuation<? super Object> continuation);

    Object fetchHtmlPage(String continuation, Continuation<? super NewsDetailResponse> request);

    Object deleteNotifications(Continuation<? super Object> continuation);

    Object fetchNotifications(int request, Continuation<? super NotificationResponse> continuation);

    Object fetchNews(int request, Continuation<? super NewsListResponse> continuation);

    Object markNotificationRead(String continuation, Continuation<? super Object> request);
}
