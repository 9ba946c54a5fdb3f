package app.ads;

import app.news.ReadNewsAction;
import app.notification.mapper.GetNewsDetailContinuation;
import app.notification.mapper.GetNewsGroupByDateContinuation;
import app.notification.mapper.GetNotificationGroupByDateContinuation;
import app.notification.presenter.DeleteNotificationsContinuation;
import app.notification.presenter.MarkNotificationReadContinuation;

/**
 * Inbox and news calls, each ending with its continuation. The two int list calls forward their
 * int alongside a fixed second value.
 */
public interface LookupGateway {
    Object deleteLookup(String request, ReadNewsAction continuation);

    Object fetchHtmlPage(String continuation, GetNewsDetailContinuation request);

    Object fetchLookupConfig(DeleteNotificationsContinuation continuation);

    Object fetchLookupDetail(int request, GetNotificationGroupByDateContinuation continuation);

    Object fetchLookupItems(int request, GetNewsGroupByDateContinuation continuation);

    Object saveLookup(String continuation, MarkNotificationReadContinuation request);
}
