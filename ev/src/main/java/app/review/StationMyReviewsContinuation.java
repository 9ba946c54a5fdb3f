/*
 * Resumption frame for a suspended fetch on a ReviewCommentMapper: when the awaited work finishes,
 * invokeSuspend records the outcome in result and calls fetch again, passing itself as the
 * continuation so the call can pick up from the saved state.
 */
package app.review;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   f = "GetStationMyReviewsUseCase.kt",
   l = {21},
   m = "execute",
   c = "com.dalsania.domain.review.GetStationMyReviewsUseCaseImpl"
)
public final class StationMyReviewsContinuation extends ContinuationImpl {
   public ReviewCommentMapper target;
   public Object result;
   public int read;
   public final ReviewCommentMapper callback;

   public StationMyReviewsContinuation(ReviewCommentMapper owner, ContinuationImpl completion) {
      super(completion);
      this.callback = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Sets the top bit of read, which the re-entered fetch can test to tell a resume from a
      // first call.
      this.read |= Integer.MIN_VALUE;
      return this.callback.fetch((String)null, (ContinuationImpl)this);
   }
}
