/*
 * Resumption frame for a suspended paged fetch on a PagedReviewCommentMapper: when the awaited
 * work completes, invokeSuspend stores the outcome in result and re-enters fetchUserReviewsPage
 * with itself as the continuation, so the call continues from its saved state.
 */
package app.review;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   f = "GetStationUserReviewsUseCase.kt",
   l = {21},
   m = "execute",
   c = "com.dalsania.domain.review.GetStationUserReviewsUseCaseImpl"
)
public final class StationUserReviewsContinuation extends ContinuationImpl {
   public PagedReviewCommentMapper target;
   public Object result;
   public int read;
   public final PagedReviewCommentMapper callback;

   public StationUserReviewsContinuation(PagedReviewCommentMapper owner, ContinuationImpl completion) {
      super(completion);
      this.callback = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Sets the top bit of read so the re-entered fetchUserReviewsPage can tell it is resuming,
      // with null and zero arguments passed.
      this.read |= Integer.MIN_VALUE;
      return this.callback.fetchUserReviewsPage((String)null, 0, 0, (ContinuationImpl)this);
   }
}
