/*
 * Implements LookupGateway over two APIs. Every call goes to the InboxApi except fetchHtmlPage,
 * which goes to the NewsApi. The three calls that change state (markNewsRead, deleteNotifications,
 * markNotificationRead) discard whatever the delegate returns and report Unit instead, while the
 * fetch calls hand the delegate's result back as is.
 */
package app.ads;

import app.news.ReadNewsAction;
import app.notification.mapper.GetNewsDetailContinuation;
import app.notification.mapper.GetNewsGroupByDateContinuation;
import app.notification.mapper.GetNotificationGroupByDateContinuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import network.api.InboxApi;
import network.api.NewsApi;
import kotlin.coroutines.Continuation;
import data.news.NewsDetailResponse;
import data.news.NewsListResponse;
import app.notification.NotificationResponse;

public final class LookupGatewayImpl implements LookupGateway {
    public final InboxApi remoteSource;
    /**
     * Used only by fetchHtmlPage.
     */
    public final NewsApi htmlSource;

    public LookupGatewayImpl(InboxApi remoteSource, NewsApi htmlSource) {
        this.remoteSource = remoteSource;
        this.htmlSource = htmlSource;
    }

    @Override
    public final Object markNewsRead(String request, Continuation<? super Object> continuation) {
        // If the delegate suspends, its COROUTINE_SUSPENDED marker is passed up so the caller
        // suspends too. If it finishes at once, its value is dropped and Unit.INSTANCE is
        // returned, so even a response object from the delegate reaches the caller as Unit.
        return remoteSource.markNewsRead(request, continuation) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
    }

    @Override
    public final Object fetchHtmlPage(String continuation, Continuation<? super NewsDetailResponse> request) {
        // The middle argument is always the literal "html". Callers supply only the String and the
        // continuation.
        return htmlSource.getExternalNewsDetails(continuation, "html", request);
    }

    @Override
    public final Object fetchNews(int request, Continuation<? super NewsListResponse> continuation) {
        // The second argument is fixed at 30, the same as in fetchNotifications. Changing one
        // without the other makes the two lists differ.
        return remoteSource.getNews(request, 30, continuation);
    }

    @Override
    public final Object deleteNotifications(Continuation<? super Object> continuation) {
        // Same Unit conversion as markNewsRead: only the suspension marker is kept.
        return remoteSource.deleteNotifications(continuation) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
    }

    @Override
    public final Object fetchNotifications(int request, Continuation<? super NotificationResponse> continuation) {
        return remoteSource.getNotifications(request, 30, continuation);
    }

    @Override
    public final Object markNotificationRead(String request, Continuation<? super Object> continuation) {
        // Same Unit conversion as markNewsRead, so the caller never sees the delegate's value.
        return remoteSource.markNotificationRead(request, continuation) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
    }
}
