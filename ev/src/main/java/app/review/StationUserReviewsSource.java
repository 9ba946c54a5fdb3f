package app.review;

import gb.c_2;

public interface StationUserReviewsSource {
   /**
    * page and pageSize are passed through; callers choose both values.
    */
   Object fetchUserReviewsPage(String targetId, int page, int pageSize, c_2 completion);
}
