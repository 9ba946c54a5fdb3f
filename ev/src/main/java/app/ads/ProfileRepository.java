/*
 * Declares the suspend-style profile calls: fetch, update and deactivate the profile, fetch the
 * CO2 tree data, and report an issue with a FeedbackRequest. Each returns Object, the typed result
 * or the suspension marker.
 */
package app.ads;

import feedback.FeedbackRequest;
import profile.UpdateProfileRequest;
import profile.Co2TreeResponse;
import kotlin.coroutines.Continuation;
import feedback.FeedbackResponse;

public interface ProfileRepository {
    Object deactivateProfile(Continuation<? super Object> continuation);

    Object fetchProfile(Continuation<? super Object> continuation);

    Object fetchCo2Tree(Continuation<? super Co2TreeResponse> continuation);

    Object updateProfile(UpdateProfileRequest request, Continuation<? super Object> continuation);

    Object reportIssue(FeedbackRequest request, Continuation<? super FeedbackResponse> continuation);
}
