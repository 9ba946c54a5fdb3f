package app.review2;

/**
 * Error block for loading the user's own reviews. It takes a Throwable as its first argument and
 * only logs it under MEA_LOG.
 */
@gb.e_2(c = "com.dalsania.presenter.review.StationReviewViewModel$loadMyReviews$2", f = "StationReviewViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadMyReviewsCoroutine extends gb.h_2 implements nb.p_2 {
    public Object result;

    // Always fails; instances are made through the two-argument constructor
    public LoadMyReviewsCoroutine() {
        super(0, null);
        throw null;
    }

    public LoadMyReviewsCoroutine(int i, eb.d_2 completion) {
        super(i, completion);
    }

    @Override
    public final eb.d_2 e(eb.d_2 completion, Object value) {
        // Each call makes a fresh instance that holds the throwable in result, where n reads it.
        LoadMyReviewsCoroutine loadMyReviewsCoroutine = new LoadMyReviewsCoroutine(2, completion);
        loadMyReviewsCoroutine.result = value;
        return loadMyReviewsCoroutine;
    }

    @Override
    public final Object h(Object throwable, Object obj) {
        Throwable th = (Throwable) throwable;
        return ((LoadMyReviewsCoroutine) e((eb.d_2) obj, th)).n(ab.B_2.a);
    }

    @Override
    public final Object n(Object $result) {
        fb.a_2 coroutineSingletons = fb.a_2.COROUTINE_SUSPENDED;
        ab.m_2.b($result);
        Throwable throwable = (Throwable) this.result;
        Zd.a_2.a_3 logTree = Zd.a_2.a;
        logTree.g("MEA_LOG");
        // The throwable is only logged: nothing is rethrown or returned to the caller.
        logTree.c(throwable);
        return ab.B_2.a;
    }
}
