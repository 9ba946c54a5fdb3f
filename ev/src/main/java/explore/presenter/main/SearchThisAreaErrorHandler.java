/*
 * Logs the Throwable it receives through Timber under a fixed tag and returns Unit. create copies
 * the error into the error field so that invokeSuspend can read it later; that field is the only
 * state the block carries.
 */
package explore.presenter.main;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import timber.log.Timber;

/**
 * searchThisArea 함수의 Coroutine 실행 도중 발생한 오류를 로그에 기록하는 핸들러.
 */
@DebugMetadata(c = "com.ixnelio.presenter.main.ExploreViewModel$searchThisArea$2", f = "ExploreViewModel.kt", l = {}, m = "invokeSuspend")
public final class SearchThisAreaErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object error;

    // 항상 NullPointerException을 던집니다.
    public SearchThisAreaErrorHandler() {
        super(0, null);
        throw null;
    }

    // create uses this constructor with arity 2, matching the Throwable and continuation that
    // invoke receives.
    public SearchThisAreaErrorHandler(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    public final Continuation create(Continuation continuation, Object obj) {
        SearchThisAreaErrorHandler errorHandler = new SearchThisAreaErrorHandler(2, continuation);
        errorHandler.error = obj;
        return errorHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SearchThisAreaErrorHandler) create((Continuation) obj2, (Throwable) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Throwable th = (Throwable) this.error;
        Timber.Forest logger = Timber.Forest;
        // Timber's tag applies only to the next log call on this thread, so it has to come
        // directly before e(th).
        logger.tag("MEA_LOG");
        logger.e(th);
        return Unit.INSTANCE;
    }
}
