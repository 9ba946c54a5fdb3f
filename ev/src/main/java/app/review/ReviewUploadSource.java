/*
 * Suspending call taking a review id, score, text, anonymity flag and photo list; result untyped.
 */
package app.review;

import app.review2.UpdateReviewCoroutine;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;

public interface ReviewUploadSource {
   Object uploadReview(String id, int score, String content, boolean isAnonymous, ArrayList photos, Continuation<? super Object> continuation);
}
