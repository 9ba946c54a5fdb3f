/*
 * Declares create, read, update and delete calls for records, each returning its result or the
 * coroutine suspension marker.
 */
package app.ads;

import app.record.RecordRequest;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

/**
 * Record calls, each ending with its continuation.
 */
public interface RecordGateway {
    Object fetchRecords(Continuation<? super Object> continuation);

    Object deleteRecord(String id, Continuation<? super Object> continuation);

    /**
     * Takes the id and then the request, in that order, before the continuation.
     */
    Object updateRecord(String id, RecordRequest request, Continuation<? super Object> continuation);

    Object createRecord(RecordRequest request, Continuation<? super Object> continuation);
}
