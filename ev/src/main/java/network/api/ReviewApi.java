/*
 * Declares station review endpoints as Kotlin suspend Retrofit calls: submit, list, fetch the
 * user's own review, update and delete. The station-scoped calls take a station or location id in
 * the path. Update and delete address a single review by its id.
 */
package network.api;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;
import app.dto.CostDto;
import review.DeleteReviewResponse;
import review.SubmitReviewRequest;
import review.UpdateReviewResponse;

public interface ReviewApi {
    /**
     * Submit returns untyped Object, while update, which sends the same request body, returns
     * UpdateReviewResponse.
     */
    @POST("reviews/station/{locationId}/review")
    Object submitStationReview(
            @Path("locationId") String locationId,
            @Body SubmitReviewRequest body,
            Continuation<Object> cont
    );

    /**
     * Both station reads decode into CostDto. Size comes before page, and both ints are always
     * sent.
     */
    @GET("reviews/station/{stationId}")
    Object getStationReviews(
            @Path("stationId") String stationId,
            @Query("size") int size,
            @Query("page") int page,
            Continuation<? super CostDto> cont
    );

    @GET("reviews/station/{locationId}/user/review")
    Object getUserReview(
            @Path("locationId") String locationId,
            Continuation<? super CostDto> cont
    );

    @DELETE("reviews/review/{reviewId}")
    Object deleteReview(
            @Path("reviewId") String reviewId,
            Continuation<? super DeleteReviewResponse> cont
    );

    @PUT("reviews/review/{reviewId}")
    Object updateReview(
            @Path("reviewId") String reviewId,
            @Body SubmitReviewRequest body,
            Continuation<? super UpdateReviewResponse> cont
    );
}
