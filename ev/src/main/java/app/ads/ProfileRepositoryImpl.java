package app.ads;

import feedback.FeedbackRequest;
import profile.UpdateProfileRequest;
import profile.Co2TreeResponse;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import network.api.AccountApi;
import kotlin.coroutines.Continuation;
import feedback.FeedbackResponse;

/**
 * Every call is forwarded to AccountApi. The delegate call, not this method's name, decides the
 * effect: fetchSettings reaches getCo2Tree and updateProfile reaches reportIssue.
 */
public final class ProfileRepositoryImpl implements ProfileRepository {
    public final AccountApi delegate;

    public ProfileRepositoryImpl(AccountApi delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object fetchProfile(Continuation<? super Object> continuation) {
        return delegate.getProfile(continuation);
    }

    @Override
    public final Object updateProfile(FeedbackRequest continuation, Continuation<? super FeedbackResponse> request) {
        return delegate.reportIssue(continuation, request);
    }

    @Override
    public final Object fetchSettings(Continuation<? super Co2TreeResponse> continuation) {
        return delegate.getCo2Tree(continuation);
    }

    @Override
    public final Object submitForm(UpdateProfileRequest request, Continuation<? super Object> continuation) {
        // A suspension marker is passed through so the caller waits. Any other delegate value is
        // dropped and Unit is returned.
        return delegate.updateProfile(request, continuation) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
    }

    @Override
    public final Object deactivateProfile(Continuation<? super Object> continuation) {
        return delegate.deactivateAccount(continuation);
    }
}
