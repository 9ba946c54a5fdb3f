package app.review;

import gb.c_2;
import gb.e_2;

/**
 * Resume point for execute. Each resume stores the result and re-enters fetchUserReviewsPage with
 * this object.
 */
@e_2(
   f = "GetStationUserReviewsUseCase.kt",
   l = {21},
   m = "execute",
   c = "com.dalsania.domain.review.GetStationUserReviewsUseCaseImpl"
)
public final class StationUserReviewsContinuation extends c_2 {
   public PagedReviewCommentMapper target;
   public Object result;
   public int read;
   public final PagedReviewCommentMapper callback;

   public StationUserReviewsContinuation(PagedReviewCommentMapper owner, c_2 completion) {
      super(completion);
      this.callback = owner;
   }

   @Override
   public final Object n(Object $result) {
      this.result = $result;
      // Sets the top bit of read; the null and zero arguments are passed as is.
      this.read |= Integer.MIN_VALUE;
      return this.callback.fetchUserReviewsPage((String)null, 0, 0, (c_2)this);
   }
}
