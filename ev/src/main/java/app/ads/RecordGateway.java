package app.ads;

import app.record.RecordRequest;
import app.record.sync.RecordsContinuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Record calls, each ending with its continuation.
 */
public interface RecordGateway {
    Object fetchRecords(RecordsContinuation continuation);

    Object deleteRecord(String id, ContinuationImpl continuation);

    Object updateRecord(String id, RecordRequest request, ContinuationImpl continuation);

    Object createRecord(RecordRequest request, SuspendLambda continuation);
}
