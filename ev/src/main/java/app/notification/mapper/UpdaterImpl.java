package app.notification.mapper;

import app.ads.LookupGateway;
import app.store.ItemCache;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class UpdaterImpl implements Updater {
    public final ItemCache cache;
    public final LookupGateway repository;

    public UpdaterImpl(ItemCache cache, LookupGateway repository) {
        this.cache = cache;
        this.repository = repository;
    }

    @Override
    public final Object update(String id, Continuation<? super Object> action) {
        // The cached entry is marked read before saving, so it shows read even if the save suspends
        // or fails.
        cache.markAsReadById(id);
        Object result = repository.markNotificationRead(id, action);
        // The suspension marker is passed up. Otherwise the save result is discarded and Unit
        // returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
