/*
 * Clears the ItemCache, then asks the LookupGateway to delete notifications, passing the caller's
 * continuation along. A suspension marker from the gateway is returned as is; any other result is
 * replaced by Unit.
 */
package app.notification.mapper;

import app.ads.LookupGateway;
import app.store.ItemCache;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class TriggerImpl implements Trigger {
    public final ItemCache cache;
    public final LookupGateway repository;

    public TriggerImpl(ItemCache cache, LookupGateway repository) {
        this.cache = cache;
        this.repository = repository;
    }

    @Override
    public final Object trigger(Continuation<? super Object> connectorMapper) {
        // Clearing comes first, so the cache is empty even if the delete suspends or fails.
        cache.clear();
        Object result = repository.deleteNotifications(connectorMapper);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
