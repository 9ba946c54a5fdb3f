package app.notification.mapper;

import app.ads.LookupGateway;
import app.news.ReadNewsAction;
import app.store.ItemStore;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SaverImpl implements Saver {
    public final ItemStore itemStore;
    public final LookupGateway repository;

    public SaverImpl(ItemStore itemStore, LookupGateway repository) {
        this.itemStore = itemStore;
        this.repository = repository;
    }

    @Override
    public final Object save(String id, Continuation<? super Object> action) {
        // The item is marked read locally before the repository call, so it shows read even if that
        // call suspends or fails.
        itemStore.markAsReadById(id);
        Object result = repository.markNewsRead(id, action);
        // The suspension marker is passed up. Otherwise the repository result is discarded and
        // Unit returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
