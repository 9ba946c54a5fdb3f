/*
 * Continuation for GetNotificationGroupByDateUseCaseImpl.execute. Each resume stores the incoming
 * result, sets the sign bit of label and calls pagingSource.loadNotifications again with itself,
 * then returns that call's value. This class neither reads nor writes savedSource, savedInt or
 * savedSecondInt.
 */
package app.notification.mapper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.notification.domain.GetNotificationGroupByDateUseCaseImpl", f = "GetNotificationGroupByDateUseCase.kt", l = 35, m = "execute")
public final class GetNotificationGroupByDateContinuation extends ContinuationImpl {
    public NotificationPagingSource savedSource;
    public int savedInt;
    public int savedSecondInt;
    public Object result;
    public final NotificationPagingSource pagingSource;
    public int label;

    public GetNotificationGroupByDateContinuation(NotificationPagingSource pagingSource, ContinuationImpl continuation) {
        super(continuation);
        this.pagingSource = pagingSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the continuation as resumed so the call reuses it.
        this.label |= Integer.MIN_VALUE;
        // The flag is fixed at false on every resume, whatever value the first call used.
        return pagingSource.loadNotifications(false, this);
    }
}
