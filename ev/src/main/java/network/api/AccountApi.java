/*
 * Declares the Retrofit endpoints for the user's profile, issue reports, account deactivation and
 * a CO2 tree figure. Each one is a Kotlin suspend call: it takes a Continuation last and returns
 * Object. None asks for Response, so each one throws on a non-2xx status.
 */
package network.api;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;

import feedback.FeedbackRequest;
import feedback.FeedbackResponse;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import profile.Co2TreeResponse;
import profile.UpdateProfileRequest;
import user.ProfileResponse;

public interface AccountApi {
    @GET("ev/backend/users/profile")
    Object getProfile(Continuation<? super ProfileResponse> cont);

    @POST("ev/request/issue")
    Object reportIssue(@Body FeedbackRequest body,
                       Continuation<? super FeedbackResponse> cont);

    @PUT("ev/backend/users/profile")
    Object updateProfile(@Body UpdateProfileRequest body, Continuation<? super Unit> cont);

    /**
     * Deactivation asks for plain Object, so any reply body is parsed without a typed model.
     */
    @POST("ev/backend/users/deactivate")
    Object deactivateAccount(Continuation<Object> cont);

    @GET("ev/session/co2-tree")
    Object getCo2Tree(Continuation<? super Co2TreeResponse> cont);
}
