/*
 * Suspending call that sends a station review with rating, comment, anonymity flag and image list.
 */
package app.review;

import app.review2.AddReviewContinuation;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;

public interface ReviewSubmitSource {
   Object submitReview(String stationId, int rating, String comment, boolean anonymous, ArrayList images, Continuation<? super Object> completion);
}
