package app.review;

import gb.c_2;
import gb.e_2;

/**
 * Resume point for execute. Each resume stores the result and re-enters fetch with this object.
 */
@e_2(
   f = "GetStationMyReviewsUseCase.kt",
   l = {21},
   m = "execute",
   c = "com.dalsania.domain.review.GetStationMyReviewsUseCaseImpl"
)
public final class StationMyReviewsContinuation extends c_2 {
   public ReviewCommentMapper target;
   public Object result;
   public int read;
   public final ReviewCommentMapper callback;

   public StationMyReviewsContinuation(ReviewCommentMapper owner, c_2 completion) {
      super(completion);
      this.callback = owner;
   }

   @Override
   public final Object n(Object $result) {
      this.result = $result;
      // Sets the top bit of read before re-entering fetch.
      this.read |= Integer.MIN_VALUE;
      return this.callback.fetch((String)null, (c_2)this);
   }
}
