package app.ads;

import app.news.ReadNewsAction;
import app.notification.mapper.GetNewsDetailContinuation;
import app.notification.mapper.GetNewsGroupByDateContinuation;
import app.notification.mapper.GetNotificationGroupByDateContinuation;
import kotlin.coroutines.Continuation;

/**
 * Inbox and news calls, each ending with its continuation. The two int list calls forward their
 * int alongside a fixed second value.
 */
public interface LookupGateway {
    Object deleteLookup(String request, ReadNewsAction continuation);

    Object fetchHtmlPage(String continuation, Continuation<? super Object> request);

    Object fetchLookupConfig(Continuation<? super Object> continuation);

    Object fetchLookupDetail(int request, Continuation<? super Object> continuation);

    Object fetchLookupItems(int request, Continuation<? super Object> continuation);

    Object saveLookup(String continuation, Continuation<? super Object> request);
}
