/*
 * Implements ProfileRepository as a thin pass-through over an AccountApi held in a final field set
 * once by the constructor. Only updateProfile alters what comes back; the others return the
 * delegate's value, suspension marker included.
 */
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
 * Every call is forwarded to AccountApi: fetchCo2Tree to getCo2Tree, reportIssue to reportIssue, and so on.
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
    public final Object reportIssue(FeedbackRequest continuation, Continuation<? super FeedbackResponse> request) {
        return delegate.reportIssue(continuation, request);
    }

    @Override
    public final Object fetchCo2Tree(Continuation<? super Co2TreeResponse> continuation) {
        return delegate.getCo2Tree(continuation);
    }

    @Override
    public final Object updateProfile(UpdateProfileRequest request, Continuation<? super Object> continuation) {
        // The delegate's value is discarded. COROUTINE_SUSPENDED is passed up so the caller
        // suspends, and any immediate result becomes Unit.INSTANCE.
        return delegate.updateProfile(request, continuation) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
    }

    @Override
    public final Object deactivateProfile(Continuation<? super Object> continuation) {
        // The names differ here: deactivateProfile maps to deactivateAccount, and unlike
        // updateProfile, its result is returned unchanged.
        return delegate.deactivateAccount(continuation);
    }
}
