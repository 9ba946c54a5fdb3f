/*
 * Suspending fetch of one page of user reviews for a target id, given page number and page size.
 */
package app.review;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public interface StationUserReviewsSource {
   Object fetchUserReviewsPage(String targetId, int page, int pageSize, Continuation<? super Object> completion);
}
