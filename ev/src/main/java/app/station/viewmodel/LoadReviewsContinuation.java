/*
 * Coroutine body that takes a Throwable as its first argument, logs it, and then resets the view
 * model's review data. invoke builds a fresh instance through create, which stores the Throwable
 * in L$0, and then runs invokeSuspend on that instance at once. invokeSuspend reads the view
 * model's stationInfo, zeroes its review count and average, and sends an empty summary event and a
 * station event. Nothing in the body suspends, so each call returns Unit.
 */
package app.station.viewmodel;

import timber.log.Timber;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import logging.Logger;

import share.data.domain.station.model.StationInfoModel;

import station.review.event.StationReviewAction;

import app.review.summary.ReviewSummary;

@DebugMetadata(c = "com.dalsania.presenter.StationInfoViewModel$loadReviews$2", f = "StationInfoViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadReviewsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final StationInfoViewModel this$0;

    public LoadReviewsContinuation(StationInfoViewModel stationInfoViewModel, Continuation<? super LoadReviewsContinuation> continuation) {
        // The arity 2 matches the two arguments that invoke takes, the Throwable and the
        // continuation.
        super(2, (Continuation) continuation);
        this.this$0 = stationInfoViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Throwable th = (Throwable) obj;
        // Each call runs on a new instance, so L$0 on this object is never read. Unit is passed as
        // the resumed result because the body needs no earlier value.
        return ((LoadReviewsContinuation) create(th, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadReviewsContinuation loadReviewsContinuation = new LoadReviewsContinuation(this.this$0, continuation);
        // L$0 carries the Throwable into invokeSuspend, where it is logged.
        loadReviewsContinuation.L$0 = obj;
        return loadReviewsContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Unit is not a failure result, so this passes when called from invoke.
        ResultKt.throwOnFailure(obj);
        Throwable th = (Throwable) this.L$0;
        Logger.Companion logger = Logger.Companion;
        logger.tag("MEA_LOG");
        Timber.Forest.e(th);
        StationInfoViewModel stationInfoViewModel = this.this$0;
        // When stationInfo is still null, no event is sent and the failure is only logged.
        StationInfoModel stationInfoModel = stationInfoViewModel.stationInfo;
        // Loading failed: show the station with an empty review summary
        if (stationInfoModel != null) {
            // Count and average are set to 0 so the station model matches the empty summary sent
            // next.
            stationInfoModel.setReviews(new Integer(0));
            stationInfoModel.setRatingAverage(new Double(0.0d));
            stationInfoViewModel.sendEvent(new StationReviewAction.SetReviews(new ReviewSummary(0, 0, 0, 0.0d, EmptyList.INSTANCE)));
            stationInfoViewModel.sendEvent(new StationReviewAction.SetStationInfo(stationInfoModel));
        }
        return Unit.INSTANCE;
    }
}
