/*
 * Suspending lookup keyed by a station id, returning an untyped result.
 */
package app.review;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

public interface RequestSource {
   Object request(String stationId, Continuation<? super Object> completion);
}
