package app.ads;

import feedback.FeedbackRequest;
import profile.UpdateProfileRequest;
import profile.Co2TreeResponse;
import kotlin.coroutines.Continuation;
import feedback.FeedbackResponse;

/**
 * Each method returns either its result or the coroutine suspension marker. The continuation is
 * always the last parameter, whatever its name.
 */
public interface ProfileRepository {
    Object deactivateProfile(Continuation<? super Object> continuation);

    Object fetchProfile(Continuation<? super Object> continuation);

    Object fetchSettings(Continuation<? super Co2TreeResponse> continuation);

    Object submitForm(UpdateProfileRequest continuation, Continuation<? super Object> request);

    Object updateProfile(FeedbackRequest request, Continuation<? super FeedbackResponse> continuation);
}
