/*
 * Implements RecordGateway by forwarding each call to the matching RecordApi method: getRecords,
 * deleteRecord, updateRecord and createRecord. Fetch, update and create return the delegate's
 * value as is.
 */
package app.ads;

import app.record.RecordRequest;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import network.api.RecordApi;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

public final class RecordGatewayImpl implements RecordGateway {
    public final RecordApi delegate;

    public RecordGatewayImpl(RecordApi delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object fetchRecords(Continuation<? super Object> continuation) {
        return delegate.getRecords(continuation);
    }

    @Override
    public final Object deleteRecord(String id, Continuation<? super Object> continuation) {
        // Only deleteRecord reduces the result: a suspension marker is passed up, and anything
        // else the delegate returns is replaced by Unit.INSTANCE.
        return delegate.deleteRecord(id, continuation) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
    }

    @Override
    public final Object updateRecord(String id, RecordRequest request, Continuation<? super Object> continuation) {
        return delegate.updateRecord(id, request, continuation);
    }

    @Override
    public final Object createRecord(RecordRequest request, Continuation<? super Object> continuation) {
        return delegate.createRecord(request, continuation);
    }
}
