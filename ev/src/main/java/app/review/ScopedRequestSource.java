/*
 * Suspending fetch by station id that completes with a ReviewModel.
 */
package app.review;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import reviewmodel.ReviewModel;

public interface ScopedRequestSource {
   Object fetch(String stationId, Continuation<? super ReviewModel> completion);
}
